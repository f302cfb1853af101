package unnamed;

import android.content.Context;

public class InstallerIdResolver {
    /**
     * The package name of the app that installed this app, or null.
     */
    public String getValue(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
