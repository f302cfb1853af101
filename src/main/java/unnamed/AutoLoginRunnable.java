/*
 * Calls LoginActivity.startLogin with the activity's own loginCallback; when that returns false,
 * it runs ShowLoginRunnable at once on the same thread instead of posting it.
 */
package unnamed;

import dev.brasano.s2forever.LoginActivity;

/**
 * Tries the saved account's login once more; with still no network the sign-in button shows.
 */
public class AutoLoginRunnable implements Runnable {
    public final LoginActivity loginActivity;

    public AutoLoginRunnable(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void run() {
        if (!loginActivity.startLogin(loginActivity.loginCallback)) {
            new ShowLoginRunnable(loginActivity).run();
        }
    }
}
