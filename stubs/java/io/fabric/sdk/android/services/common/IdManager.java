// Stand-in for the Fabric SDK class io.fabric.sdk.android.services.common.IdManager (not available here).
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class IdManager {
    public final Context context;
    /**
     * The app identifier the settings are fetched for.
     */
    public final String aic;

    public IdManager(Context context, String appIdentifier) {
        this.context = context;
        this.aic = appIdentifier;
    }

    public String getInstallerPackageName() {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    /**
     * The device maker and model, e.g. "Google/Pixel 8".
     */
    public String UF() {
        return String.format(Locale.US, "%s/%s", ae(Build.MANUFACTURER), ae(Build.MODEL));
    }

    /**
     * The text without forward slashes.
     */
    public String ae(String value) {
        return value.replaceAll("/", "");
    }

    /**
     * The id of this installation, made once and kept in the app's preferences.
     */
    public synchronized String TF() {
        SharedPreferences prefs = context.getSharedPreferences("io.fabric.sdk.android:fabric", Context.MODE_PRIVATE);
        String id = prefs.getString("crashlytics.installation.id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("crashlytics.installation.id", id).apply();
        }
        return id;
    }
}
