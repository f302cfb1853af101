/*
 * Receives a single callback when something is destroyed.
 */
package unnamed;

public interface DestroyListener {
    void onDestroy();
}
