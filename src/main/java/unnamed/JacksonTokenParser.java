/*
 * Adapts a Jackson streaming parser to the JsonParserBase interface. Tokens and text pass straight
 * through. Child skipping and number conversion are redone against the parser's internal state.
 * The wrapped parser must actually be a MinimalParserBase for token access and skipping, and a
 * NumberParserBase for the number getters, or the casts fail. The number getters share one cache
 * on that parser: numTypesValid records which representations are filled in. Each getter fills its
 * own from whichever one is present and sets its bit, so later calls return it directly.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.google.api.client.json.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class JacksonTokenParser extends JsonParserBase
{
    public final JacksonFactory factory;
    public final JsonParser parser;

    public JacksonTokenParser(final JacksonFactory factory, final JsonParser parser)
    {
        this.factory = factory;
        this.parser = parser;
    }

    @Override public JsonToken currentToken()                 { return JacksonFactory.toJsonToken(((MinimalParserBase)parser).currentToken); }
    @Override public JsonToken nextToken() throws IOException { return JacksonFactory.toJsonToken(parser.nextToken());                       }
    @Override public String    getText()    throws IOException { return parser.getText();                                                     }

    @Override public JsonParserBase skipChildren() throws IOException
    {
        // Skips to the end token matching the current start token by counting depth, and leaves
        // the parser on that end token. On any other current token nothing moves. Example: at
        // START_OBJECT, the tokens [ ] } take open from 1 to 2, 1, then 0, returning on the }.
        final MinimalParserBase base = (MinimalParserBase)parser;
        final com.fasterxml.jackson.core.JsonToken current = base.currentToken;
        if (current == com.fasterxml.jackson.core.JsonToken.START_OBJECT ||
            current == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
        {
            int open = 1;
            while (true)
            {
                final com.fasterxml.jackson.core.JsonToken t = base.nextToken();
                // Input ran out before the match; handleEndOfInput is called and the method
                // returns with the depth still open.
                if (t == null) { base.handleEndOfInput(); return this; }
                switch (t)
                {
                    case START_OBJECT:
                    case START_ARRAY:
                    {
                        ++open;
                        break;
                    }
                    case END_OBJECT:
                    case END_ARRAY:
                    {
                        if (--open == 0)
                            return this;
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
        }
        return this;
    }

    // number type flags: 1 int, 2 long, 4 BigInteger, 8 double, 0x10 BigDecimal
    @Override
    public BigInteger getBigIntegerValue() throws IOException
    {
        // Parses the current number only when no representation exists yet, asking for BigInteger.
        // Otherwise it converts from an existing one, trying BigDecimal, then long, int and
        // double.
        final NumberParserBase base = (NumberParserBase)parser;
        final int valid = base.numTypesValid;
        if ((valid & 4) == 0)
        {
            if (valid == 0)
                base.parseNumericValue(4);
            final int types = base.numTypesValid;
            if ((types & 4) == 0)
            {
                if ((types & 0x10) != 0)
                    base.numberBigInt = base.numberBigDecimal.toBigInteger();
                else if ((types & 2) != 0)
                    base.numberBigInt = BigInteger.valueOf(base.numberLong);
                else if ((types & 1) != 0)
                    base.numberBigInt = BigInteger.valueOf(base.numberInt);
                else
                {
                    if ((types & 8) == 0)
                    {
                        // No known representation is set. throwInternal handles it, and throw null
                        // ends the branch should it return.
                        base.throwInternal();
                        throw null;
                    }
                    // A double passes through BigDecimal and loses its fraction toward zero, so
                    // 2.9 gives 2 and -2.9 gives -2.
                    base.numberBigInt = BigDecimal.valueOf(base.numberDouble).toBigInteger();
                }
                // Setting the bit caches the conversion, so later calls skip straight to the
                // return.
                base.numTypesValid |= 4;
            }
        }
        return base.numberBigInt;
    }

    @Override
    public BigDecimal getDecimalValue() throws IOException
    {
        // A double is rebuilt from the token text rather than from its binary value, so 0.1 stays
        // exactly 0.1. After that it tries BigInteger, long, then int.
        final NumberParserBase base = (NumberParserBase)parser;
        final int valid = base.numTypesValid;
        if ((valid & 0x10) == 0)
        {
            if (valid == 0)
                base.parseNumericValue(16);
            final int types = base.numTypesValid;
            if ((types & 0x10) == 0)
            {
                if ((types & 8) != 0)
                    base.numberBigDecimal = new BigDecimal(base.getText());
                else if ((types & 4) != 0)
                    base.numberBigDecimal = new BigDecimal(base.numberBigInt);
                else if ((types & 2) != 0)
                    base.numberBigDecimal = BigDecimal.valueOf(base.numberLong);
                else
                {
                    if ((types & 1) == 0)
                    {
                        base.throwInternal();
                        throw null;
                    }
                    base.numberBigDecimal = BigDecimal.valueOf(base.numberInt);
                }
                base.numTypesValid |= 0x10;
            }
        }
        return base.numberBigDecimal;
    }

    @Override
    public long getLongValue() throws IOException
    {
        // An int widens without loss. BigInteger, double and BigDecimal are first checked against
        // long's range and report overflow outside it.
        final NumberParserBase base = (NumberParserBase)parser;
        final int valid = base.numTypesValid;
        if ((valid & 2) == 0)
        {
            if (valid == 0)
                base.parseNumericValue(2);
            final int types = base.numTypesValid;
            if ((types & 2) == 0)
            {
                if ((types & 1) != 0)
                    base.numberLong = base.numberInt;
                else if ((types & 4) != 0)
                {
                    if (NumberParserBase.BIG_INTEGER_MIN_LONG.compareTo(base.numberBigInt) > 0 ||
                        NumberParserBase.BIG_INTEGER_MAX_LONG.compareTo(base.numberBigInt) < 0)
                    {
                        base.reportOverflowLong();
                        throw null;
                    }
                    base.numberLong = base.numberBigInt.longValue();
                }
                else if ((types & 8) != 0)
                {
                    final double d = base.numberDouble;
                    // Example: 1e19 is above the upper bound and reports overflow; 3.7 passes, and
                    // the cast truncates it to 3.
                    if (d < -9.223372036854776E18 || d > 9.223372036854776E18)
                    {
                        base.reportOverflowLong();
                        throw null;
                    }
                    base.numberLong = (long)d;
                }
                else
                {
                    if ((types & 0x10) == 0)
                    {
                        base.throwInternal();
                        throw null;
                    }
                    if (NumberParserBase.BIG_DECIMAL_MIN_LONG.compareTo(base.numberBigDecimal) > 0 ||
                        NumberParserBase.BIG_DECIMAL_MAX_LONG.compareTo(base.numberBigDecimal) < 0)
                    {
                        base.reportOverflowLong();
                        throw null;
                    }
                    // longValue drops any fraction, so 12.5 becomes 12.
                    base.numberLong = base.numberBigDecimal.longValue();
                }
                base.numTypesValid |= 2;
            }
        }
        return base.numberLong;
    }
}
