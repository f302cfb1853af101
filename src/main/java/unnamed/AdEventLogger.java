/*
 * Built from a Context and a LogConfig; its constructor stores neither.
 */
package unnamed;

import android.content.Context;

public class AdEventLogger {
    public AdEventLogger(Context context, LogConfig logConfig) {
    }
}
