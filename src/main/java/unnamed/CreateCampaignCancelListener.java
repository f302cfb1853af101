/*
 * Handles the notice's cancel button, which only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Cancel button of the notice shown before the first subscribe: only closes it.
 */
public class CreateCampaignCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The activity argument is accepted but not kept, because closing the dialog needs nothing
     * else.
     */
    public CreateCampaignCancelListener(SubscribeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
