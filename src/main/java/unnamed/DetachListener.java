/*
 * Receives a single callback when something is detached.
 */
package unnamed;

public interface DetachListener {
    void onDetach();
}
