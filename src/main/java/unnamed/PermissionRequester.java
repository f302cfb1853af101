/*
 * Wraps one Activity. requestPermissions chooses between the rationale dialog and the system
 * prompt, and the dialog receives every request detail in its arguments Bundle, so those details
 * survive when the fragment is recreated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

/**
 * Asks an activity's user for permissions: first the rationale dialog when the system says one
 * should be shown, otherwise the system prompt straight away.
 */
public class PermissionRequester {
    public final Activity host;

    public PermissionRequester(Activity host) {
        this.host = host;
    }

    public static PermissionRequester newInstance(Activity host) {
        return new PermissionRequester(host);
    }

    public Context getContext() {
        return host;
    }

    /**
     * A theme of 0 or less keeps the dialog's default theme.
     */
    public void requestPermissions(String rationale, String positiveButton, String negativeButton, int theme,
            int requestCode, String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            // |= keeps the flag once it is set, so one permission that needs a rationale is enough
            // to show the dialog for all of them; with no perms the flag stays false.
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (showRationale) {
            ChoiceDialogFragment fragment = new ChoiceDialogFragment();
            fragment.setArguments(new DialogOptions(positiveButton, negativeButton, rationale, theme, requestCode, perms).toBundle());
            // Uses the framework fragment manager, not the support one, under a fixed tag.
            fragment.show(host.getFragmentManager(), "ChoiceDialogFragment");
        } else {
            ActivityCompat.requestPermissions(host, perms, requestCode);
        }
    }
}
