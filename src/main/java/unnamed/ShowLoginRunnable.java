/*
 * Makes the sign-in button and the text container visible through LoginActivity's static getters.
 * It only ever shows these views and never hides them, so running it a second time changes
 * nothing.
 */
package unnamed;

import android.view.View;

import dev.brasano.s2forever.LoginActivity;

/**
 * Shows the sign-in button and its text, for a user with no saved account or a failed login.
 */
public class ShowLoginRunnable implements Runnable {
    public final LoginActivity loginActivity;

    public ShowLoginRunnable(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void run() {
        LoginActivity.getSignInButton(loginActivity).setVisibility(View.VISIBLE);
        LoginActivity.getTextContainer(loginActivity).setVisibility(View.VISIBLE);
    }
}
