// Stand-in for the Fabric SDK class io.fabric.sdk.android.services.common.CommonUtils (not available here).
package io.fabric.sdk.android.services.common;

import android.content.Context;

public final class CommonUtils {
    public static String Za(Context context) {
        return null;
    }

    public static String gb(Context context) {
        return null;
    }

    public static String c(String... ids) {
        return null;
    }
}
