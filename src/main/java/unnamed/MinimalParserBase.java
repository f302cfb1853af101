/*
 * Abstract Jackson JsonParser base that keeps its current token in a public field, which
 * subclasses update as they advance, and leaves the handling of end of input to them.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * A Jackson parser that exposes the token it stands on.
 */
public abstract class MinimalParserBase extends JsonParser {
    public JsonToken currentToken;

    /**
     * Called when input ends inside an open object or array.
     */
    public abstract void handleEndOfInput() throws JsonParseException;
}
