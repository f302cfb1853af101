/*
 * Reacts to the rationale dialog's buttons using the request code and permission list held in
 * DialogOptions. The system's answer to the request comes back under the same request code, so the
 * caller can match it.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

/**
 * The rationale dialog's buttons: the positive one asks the system for the permissions, the
 * negative one reports them all denied.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final ChoiceDialogFragment fragment;
    public final DialogOptions options;
    public final PermissionCallbacks permissionCallbacks;

    /**
     * The rationale callbacks argument is accepted but not kept, so it is never called.
     */
    public DialogClickListener(ChoiceDialogFragment fragment, DialogOptions options,
            PermissionCallbacks permissionCallbacks, SecondaryChoiceListener rationaleCallbacks) {
        this.fragment = fragment;
        this.options = options;
        this.permissionCallbacks = permissionCallbacks;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = options.requestCode;
        // Only the positive button requests the permissions. The negative button, and any other
        // value of which, is treated as a denial.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ActivityCompat.requestPermissions(fragment.getActivity(), options.permissions, requestCode);
        } else {
            // With no callbacks registered, a denial is silently dropped. Otherwise every
            // requested permission is reported as denied, not just some of them.
            if (permissionCallbacks != null) {
                permissionCallbacks.onPermissionsDenied(requestCode, Arrays.asList(options.permissions));
            }
        }
    }
}
