/*
 * Abstract pull parser: callers advance with nextToken, check currentToken, then read the value as
 * text or as a number, or skip a whole object or array with skipChildren.
 */
package unnamed;

import com.google.api.client.json.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A JSON token reader in google-api-client's terms.
 */
public abstract class JsonParserBase {
    public abstract JsonToken currentToken();

    public abstract JsonToken nextToken() throws IOException;

    public abstract String getText() throws IOException;

    public abstract JsonParserBase skipChildren() throws IOException;

    public abstract BigInteger getBigIntegerValue() throws IOException;

    public abstract BigDecimal getDecimalValue() throws IOException;

    public abstract long getLongValue() throws IOException;
}
