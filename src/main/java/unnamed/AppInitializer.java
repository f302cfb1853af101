package unnamed;

import android.content.Context;

/**
 * Starts the app-wide services once per process; a later call keeps the first config.
 */
public final class AppInitializer {
    public static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        if (config == null) {
            config = initConfig;
        }
    }
}
