/*
 * Abstract base for data that subclasses turn into a keyed HashMap, with a static parse from text.
 */
package unnamed;

import java.util.HashMap;

public abstract class IndexedData<K, V> {
    public abstract HashMap<K, V> toMap();

    public static HashMap<Integer, Object> parse(String data) {
        return null;
    }
}
