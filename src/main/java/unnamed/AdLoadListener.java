/*
 * A single callback, notifyLoaded; AdWebView.getListener returns one.
 */
package unnamed;

public interface AdLoadListener {
    void notifyLoaded();
}
