/*
 * Handles the notice's agree button by closing the dialog and then starting the activity's quick
 * mode.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Agree button of the notice shown before the first subscribe: closes it and goes on to quick mode.
 */
public class CreateCampaignAgreeListener implements View.OnClickListener {
    public final SubscribeActivity activity;
    public final Dialog dialog;

    public CreateCampaignAgreeListener(SubscribeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so the notice is already gone before quick mode starts
        // loading.
        dialog.dismiss();
        SubscribeActivity.callLoadQuickMode(activity);
    }
}
