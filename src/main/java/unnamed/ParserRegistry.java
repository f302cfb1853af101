package unnamed;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public final class ParserRegistry {
    /**
     * Gives the JSON text of the object as a UTF-8 stream.
     */
    public static final ResponseParser streamParser = new StreamParser();

    public static final class StreamParser implements ResponseParser {
        @Override
        public Object parse(JSONObject json) {
            return new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
