/*
 * Holds one mutable static ResponseParser shared across the whole process; it stays null until
 * something assigns it.
 */
package unnamed;

public final class ParserRegistry {
    public static ResponseParser streamParser;
}
