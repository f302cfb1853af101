/*
 * Declares an empty interface named InputSource, with no methods.
 */
package unnamed;

public interface InputSource {
}
