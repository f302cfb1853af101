package unnamed;

import android.content.Context;

public class AdEventLogger {
    public final Context context;
    public final LogConfig logConfig;

    public AdEventLogger(Context context, LogConfig logConfig) {
        this.context = context;
        this.logConfig = logConfig;
    }
}
