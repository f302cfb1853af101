package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' static availability helpers.
 */
public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static boolean isUserRecoverableError(int errorCode) {
        // Only SERVICE_MISSING counts here, while the library also counts codes such as
        // SERVICE_DISABLED.
        return errorCode == ConnectionResult.SERVICE_MISSING;
    }
}
