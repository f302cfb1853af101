/*
 * Turns one parsed JSON object into a result of any type.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseParser {
    Object parse(JSONObject json);
}
