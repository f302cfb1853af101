/*
 * Click handler for the early-return notice. It closes the dialog and reopens YouTube through
 * SubscribeActivity's static helper.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Watch button of the notice shown when the user came back too early: YouTube opens again and the
 * wait starts over.
 */
public class WatchVideoAgreeListener implements View.OnClickListener {
    public final SubscribeActivity activity;
    public final Dialog dialog;

    public WatchVideoAgreeListener(SubscribeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the notice is gone when the user comes back.
        dialog.dismiss();
        SubscribeActivity.callOpenYoutube(activity);
    }
}
