// Stand-in for the Fabric SDK class io.fabric.sdk.android.services.common.IdManager (not available here).
package io.fabric.sdk.android.services.common;

public class IdManager {
    public String aic;

    public String getInstallerPackageName() {
        return null;
    }

    public String UF() {
        return null;
    }

    public String ae(String value) {
        return null;
    }

    public String TF() {
        return null;
    }
}
