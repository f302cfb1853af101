/*
 * Declares an empty interface named LogConfig, with no methods.
 */
package unnamed;

public interface LogConfig {
}
