/*
 * Click handler holding an UpdateDialog; a tap only dismisses that dialog's dialog field and
 * starts nothing else.
 */
package unnamed;

import android.view.View;

/**
 * Closes the update dialog without updating.
 */
public class CancelButtonListener implements View.OnClickListener {
    public final UpdateDialog updateDialog;

    public CancelButtonListener(UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public void onClick(View view) {
        updateDialog.dialog.dismiss();
    }
}
