/*
 * Single shared instance holding a mutable string-to-string settings map, empty at start.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Sdk {
    public static final Sdk INSTANCE = new Sdk();

    /**
     * Settings by the names in Options.
     */
    public final Map<String, String> prefs = new HashMap<>();
}
