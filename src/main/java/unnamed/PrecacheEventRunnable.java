/*
 * When run, packs a precache-complete event into a string map holding the event name, source,
 * cached source and total bytes. It then dispatches the map to the listener under the
 * onPrecacheEvent name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheEventRunnable implements Runnable
{
    public final PrecacheListener listener;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;

    public PrecacheEventRunnable(final PrecacheListener listener, final String src, final String cachedSrc, final int totalBytes)
    {
        this.listener = listener;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override public final void run()
    {
        final Map<String, String> data = new HashMap<>();
        data.put("event", "precacheComplete");
        data.put("src", src);
        data.put("cachedSrc", cachedSrc);
        // The byte count is sent as decimal text, e.g. 2048 becomes "2048".
        data.put("totalBytes", Integer.toString(totalBytes));
        PrecacheListener.dispatchEvent(listener, "onPrecacheEvent", data);
    }
}
