/*
 * Handles the OK button for quick-mode errors other than 605 by closing the dialog and doing
 * nothing else.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the quick-mode error dialog for every code but 605: only closes it.
 */
public class ErrorOkListener implements DialogInterface.OnClickListener {
    /**
     * The callback is accepted but not kept, because the button only closes the dialog.
     */
    public ErrorOkListener(SubscribeCallback callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
