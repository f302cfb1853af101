/*
 * Converts a Jackson token into google-api-client's JsonToken type through one static method.
 */
package unnamed;

import com.google.api.client.json.JsonToken;

public final class JacksonFactory {
    public static JsonToken toJsonToken(com.fasterxml.jackson.core.JsonToken token) {
        return null;
    }
}
