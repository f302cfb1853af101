/*
 * Button handler of the blocked-account dialog: it first dismisses the dialog, then runs
 * ShowLoginRunnable directly on the calling thread for the LoginActivity it holds.
 */
package unnamed;

import android.content.DialogInterface;

import dev.brasano.s2forever.LoginActivity;

/**
 * Closes the blocked dialog and leaves the sign-in button, so another account can be chosen.
 */
public class BlockedDialogCloseListener implements DialogInterface.OnClickListener {
    public final LoginActivity loginActivity;

    public BlockedDialogCloseListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new ShowLoginRunnable(loginActivity).run();
    }
}
