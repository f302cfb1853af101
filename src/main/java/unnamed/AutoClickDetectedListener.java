/*
 * Both dialog buttons lead to the same step, finishing the BaseActivity given at construction, so
 * neither choice returns the user to that screen.
 */
package unnamed;

import dev.brasano.s2forever.popup.BaseDialog;

/**
 * Buttons of the auto-clicker dialog: either one closes the screen, which stays unusable while
 * such an app is installed.
 */
public class AutoClickDetectedListener implements BaseDialog.DialogCallback {
    public final BaseActivity activity;

    public AutoClickDetectedListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
