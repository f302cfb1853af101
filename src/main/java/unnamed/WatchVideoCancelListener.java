/*
 * Click handler for the early-return notice. It closes the dialog and clears the activity's
 * waiting flag through a static setter.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Cancel button of the notice shown when the user came back too early: the wait is given up, so
 * no check runs on the next resume.
 */
public class WatchVideoCancelListener implements View.OnClickListener {
    public final SubscribeActivity activity;
    public final Dialog dialog;

    public WatchVideoCancelListener(SubscribeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // With the flag false, returning to the activity no longer triggers the subscription
        // check.
        SubscribeActivity.setIsWaitingForSubscribe(activity, false);
    }
}
