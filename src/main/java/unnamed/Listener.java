/*
 * Callback interface that is told, through one boolean, whether a state changed.
 */
package unnamed;

public interface Listener {
    void onStateChanged(boolean changed);
}
