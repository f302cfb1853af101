package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Data kept as a map from index to value and written as a JSON object keyed by the index.
 */
public abstract class IndexedData<K, V> {
    public abstract HashMap<K, V> toMap();

    /**
     * Reads a JSON object whose keys are integers; whole numbers come back as Long and JSON null
     * as null. Returns null when the text is not such an object.
     */
    public static HashMap<Integer, Object> parse(String data) {
        try {
            JSONObject json = new JSONObject(data);
            HashMap<Integer, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                if (value == JSONObject.NULL) {
                    value = null;
                } else if (value instanceof Integer) {
                    value = Long.valueOf((Integer) value);
                }
                map.put(Integer.valueOf(key), value);
            }
            return map;
        } catch (JSONException | NumberFormatException e) {
            return null;
        }
    }
}
