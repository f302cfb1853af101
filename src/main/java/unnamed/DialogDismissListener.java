/*
 * A click listener that closes the dialog it was given.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog its button belongs to.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
