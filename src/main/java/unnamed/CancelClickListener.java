/*
 * The constructor takes a Context but keeps only the Dialog, which a tap dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
public class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Context context, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
