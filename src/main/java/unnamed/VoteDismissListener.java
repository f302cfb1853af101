/*
 * Click handler that closes the vote dialog and finishes the home activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.HomeActivity;

/**
 * The vote dialog's dismiss button: closes the dialog and leaves the app, as back meant to.
 */
public class VoteDismissListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final Dialog dialog;

    public VoteDismissListener(HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so its window is not left attached to a finishing
        // activity.
        dialog.dismiss();
        homeActivity.finish();
    }
}
