/*
 * Declares an empty interface, the type that InstanceCreator.create returns.
 */
package unnamed;

public interface Instance {
}
