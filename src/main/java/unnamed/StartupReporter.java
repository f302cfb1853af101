/*
 * report takes a context, config, extra text and key, and returns at once.
 */
package unnamed;

import android.content.Context;

/**
 * Sends nothing: the ad service these startup reports go to is not available here.
 */
public class StartupReporter {
    public void report(Context context, String config, String extra, String key) {
    }
}
