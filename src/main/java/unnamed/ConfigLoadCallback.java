/*
 * Handles the reply to a screen's settings reload: the progress indicator is closed in both
 * outcomes, a non-empty update target is saved to preferences and triggers the update check, and
 * an error is shown as a toast.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Reloads the settings for a screen after the server asked for it (error 602): a named update
 * target is stored and offered in the update dialog.
 */
public class ConfigLoadCallback implements Callback<UpdateAppResult> {
    public final BaseActivity activity;

    public ConfigLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateAppResult result) {
        activity.dismissProgress();
        // TextUtils.isEmpty is true for both null and "", so a reply without an update target
        // stores nothing and shows no dialog.
        if (!TextUtils.isEmpty(result.updateApp)) {
            // The target is saved before checkForUpdate is called, so the new value is already in
            // preferences when that check runs.
            PrefsHelper.putString("pref_config_update_app", result.updateApp);
            BaseActivity.checkForUpdate(activity);
        }
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        activity.showToast(error);
    }
}
