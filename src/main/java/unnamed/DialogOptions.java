/*
 * Carries the rationale dialog's settings between the two constructors and toBundle. toBundle
 * writes six keys, and the Bundle constructor reads the same six keys back, so the two must change
 * together. If a key is missing, Bundle gives null for strings and arrays and 0 for ints.
 */
package unnamed;

import android.os.Bundle;

/**
 * What the rationale dialog shows and asks for, carried in the fragment's arguments.
 */
public class DialogOptions {
    public String positiveButton;
    public String negativeButton;
    public int theme;
    public int requestCode;
    public String message;
    public String[] permissions;

    public DialogOptions(String positiveButton, String negativeButton, String message, int theme,
            int requestCode, String[] permissions) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.message = message;
        this.theme = theme;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    /**
     * Rebuilds the options from a Bundle written by toBundle. A Bundle without these keys gives
     * theme 0, requestCode 0, and null texts and permissions.
     */
    public DialogOptions(Bundle bundle) {
        positiveButton = bundle.getString("positiveButton");
        negativeButton = bundle.getString("negativeButton");
        // The message is stored under "rationaleMsg" rather than "message", in both directions.
        message = bundle.getString("rationaleMsg");
        theme = bundle.getInt("theme");
        requestCode = bundle.getInt("requestCode");
        permissions = bundle.getStringArray("permissions");
    }

    /**
     * Writes a new Bundle each time it is called, and shares the permissions array rather than
     * copying it.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("positiveButton", positiveButton);
        bundle.putString("negativeButton", negativeButton);
        bundle.putString("rationaleMsg", message);
        bundle.putInt("theme", theme);
        bundle.putInt("requestCode", requestCode);
        bundle.putStringArray("permissions", permissions);
        return bundle;
    }
}
