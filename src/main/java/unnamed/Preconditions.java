/*
 * Static guards that throw IllegalArgumentException or NullPointerException with the given
 * message. checkNotNull returns its argument, so it can wrap an expression. logError logs under
 * the tag Ads.
 */
package unnamed;

import android.util.Log;

public final class Preconditions {
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
