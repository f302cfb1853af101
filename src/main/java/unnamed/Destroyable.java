/*
 * Something that can release itself through a destroy call.
 */
package unnamed;

public interface Destroyable {
    void destroy();
}
