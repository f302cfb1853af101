/*
 * Plain mutable pair; both fields must be set before UpdateButtonListener uses them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The update dialog and the screen it shows on, handed to its buttons.
 */
public class UpdateDialog {
    public Context context;
    public Dialog dialog;
}
