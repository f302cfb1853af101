/*
 * Holds the maintenance dialog and the activity behind it. The dialog is dismissed before the
 * activity finishes, so its window is not left attached to a finished activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * OK of the maintenance dialog: closes it and the screen, as nothing works until the server is
 * back.
 */
public class MaintenanceDialogListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Dialog dialog;

    public MaintenanceDialogListener(BaseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
