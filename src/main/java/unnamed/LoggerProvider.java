package unnamed;

import android.util.Log;

import io.fabric.sdk.android.Logger;

public final class LoggerProvider {
    public static final Logger LOGGER = new AndroidLogger();

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Asks android.util.Log whether the tag logs at that level.
     */
    public static final class AndroidLogger implements Logger {
        @Override
        public boolean isLoggable(String tag, int level) {
            return Log.isLoggable(tag, level);
        }
    }
}
