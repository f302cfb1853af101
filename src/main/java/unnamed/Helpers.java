package unnamed;

import android.util.Log;

public final class Helpers {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
