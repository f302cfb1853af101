/*
 * Interface with a static dispatchEvent that takes a listener, an event name and a map of strings.
 */
package unnamed;

import java.util.Map;

public interface PrecacheListener {
    static void dispatchEvent(PrecacheListener listener, String name, Map<String, String> data) {
    }
}
