/*
 * Serves as both click listener and request callback. onClick subscribes this same object to the
 * notification request, but both callbacks are empty because nothing is done with the answer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.s2forever.HomeActivity;
import dev.brasano.s2forever.LoginActivity;

/**
 * The reward dialog's agree button: tells the backend the reward was seen, so the next login does
 * not show it again, and goes on to the home screen without waiting for the answer.
 */
public class RewardButtonListener implements View.OnClickListener, Callback<BaseResponse> {
    public final LoginActivity loginActivity;

    public RewardButtonListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        // The request starts before finish() and its answer is ignored, so a failure here is never
        // shown to the user.
        ApiCalls.subscribe(this, ApiClient.api.turnOffRewardNotification(ApiClient.getDefaults()));
        loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
        loginActivity.finish();
    }

    @Override
    public void onSuccess(BaseResponse result) {
    }

    @Override
    public void onError(String error, int code) {
    }
}
