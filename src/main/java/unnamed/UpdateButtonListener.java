/*
 * Builds the store URI from the stored package name and falls back to the web URL when no app
 * handles market links.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the package to update to, in the store app or else in the browser,
 * and closes the dialog.
 */
public class UpdateButtonListener implements View.OnClickListener {
    public final UpdateDialog updateDialog;
    public final String packageName;

    public UpdateButtonListener(UpdateDialog updateDialog, String packageName) {
        this.updateDialog = updateDialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        try {
            updateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            updateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // The dialog is dismissed after either attempt; if the web fallback also throws, this line
        // is never reached.
        updateDialog.dialog.dismiss();
    }
}
