/*
 * Declares an empty interface named ListenerOwner, with no methods.
 */
package unnamed;

public interface ListenerOwner {
}
