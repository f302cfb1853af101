/*
 * Abstract Jackson parser layer that holds one number in up to five representations. numTypesValid
 * records which representations are filled, so each conversion is done once and then reused.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A Jackson parser that caches the current number in each form it has been read as; the bits of
 * numTypesValid are 1 int, 2 long, 4 BigInteger, 8 double, 0x10 BigDecimal.
 */
public abstract class NumberParserBase extends MinimalParserBase {
    /**
     * These are Long.MIN_VALUE and Long.MAX_VALUE as BigInteger and BigDecimal, so a big value can
     * be range-checked against long without narrowing it; for example, 2^63 compares above
     * BIG_INTEGER_MAX_LONG.
     */
    public static final BigInteger BIG_INTEGER_MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
    public static final BigInteger BIG_INTEGER_MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);
    public static final BigDecimal BIG_DECIMAL_MIN_LONG = new BigDecimal(BIG_INTEGER_MIN_LONG);
    public static final BigDecimal BIG_DECIMAL_MAX_LONG = new BigDecimal(BIG_INTEGER_MAX_LONG);

    public int numTypesValid;
    public int numberInt;
    public long numberLong;
    public double numberDouble;
    public BigInteger numberBigInt;
    public BigDecimal numberBigDecimal;

    /**
     * Parses the current number text, preferring the form given by the type bit.
     */
    public abstract void parseNumericValue(int expType) throws IOException;

    public abstract void reportOverflowLong() throws IOException;

    public abstract void throwInternal();
}
