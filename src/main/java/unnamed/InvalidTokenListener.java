/*
 * Keeps a reference to the activity that showed the dialog, because both answers act on it: agree
 * passes it to AppUtils.logout, and cancel just finishes it.
 */
package unnamed;

import dev.brasano.s2forever.popup.BaseDialog;

/**
 * Buttons of the expired sign-in dialog: agree signs out to the login screen, cancel closes the
 * screen.
 */
public class InvalidTokenListener implements BaseDialog.DialogCallback {
    public final BaseActivity activity;

    public InvalidTokenListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        AppUtils.logout(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
