/*
 * init takes a Context and an InitConfig, and its body is empty, so calling it changes nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Starts the app-wide services with the given config; the app has none to start here.
 */
public final class AppInitializer {
    public static void init(Context context, InitConfig initConfig) {
    }
}
