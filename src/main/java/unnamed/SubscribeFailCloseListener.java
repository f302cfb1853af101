/*
 * Stores only the dialog to dismiss on click; closing it starts no request and changes no activity
 * state.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Close icon of the subscribe-fail dialog.
 */
public class SubscribeFailCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public SubscribeFailCloseListener(SubscribeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
