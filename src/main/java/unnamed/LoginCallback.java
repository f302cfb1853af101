/*
 * Connects LoginTask's outcomes to LoginActivity's screen. Every path first dismisses the progress
 * dialog that was raised in onStart. Then it either moves on to the next screen, hands recovery to
 * Google's intent, or falls back to the sign-in button.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

import dev.brasano.s2forever.HomeActivity;
import dev.brasano.s2forever.LoginActivity;
import dev.brasano.sub4sub2.R;

/**
 * Follows one login of the LoginActivity: progress while it runs; on success the settings are
 * saved and the reward dialog or the home screen follows; a token the user must first allow
 * opens Google's consent screen (request 1001); any other failure shows its message and the
 * sign-in button.
 */
public class LoginCallback implements RequestCallback {
    public final LoginActivity loginActivity;

    public LoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onStart() {
        loginActivity.showProgress(loginActivity.getString(R.string.loading), false);
    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        loginActivity.dismissProgress();
        LoginResponse response = (LoginResponse) content;
        // The settings are saved before either branch runs, so the reward dialog and the home
        // screen both see them.
        LoginActivity.saveSettings(loginActivity, response);
        if (response.rewardInfo != null) {
            LoginActivity.showRewardDialog(loginActivity, response.rewardInfo);
        } else {
            loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
            // Finishing the login screen keeps it off the back stack once the home screen is open.
            loginActivity.finish();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        loginActivity.dismissProgress();
        if (exception instanceof UserRecoverableAuthException) {
            // The consent result returns through LoginActivity's onActivityResult with request
            // code 1001, and no toast is shown in this case.
            loginActivity.startActivityForResult(((UserRecoverableAuthException) exception).getIntent(), 1001);
            return;
        }
        loginActivity.showToast(exception.getMessage());
        // The runnable runs directly on the current thread and is not posted.
        new ShowLoginRunnable(loginActivity).run();
    }
}
