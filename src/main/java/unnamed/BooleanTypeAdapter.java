/*
 * Gson TypeAdapter for booleans that also accepts booleans sent as JSON strings and passes JSON
 * null through in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        out.value((Boolean) value);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else if (peek == JsonToken.STRING) {
            // Boolean.parseBoolean ignores case, so "TRUE" gives true and any other text, such as
            // "yes", gives false.
            return Boolean.valueOf(Boolean.parseBoolean(reader.nextString()));
        } else {
            return Boolean.valueOf(reader.nextBoolean());
        }
    }
}
