// Stand-in for the Fabric SDK interface io.fabric.sdk.android.Logger (not available here).
package io.fabric.sdk.android;

public interface Logger {
    boolean isLoggable(String tag, int level);
}
