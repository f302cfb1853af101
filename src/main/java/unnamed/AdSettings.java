/*
 * A single query, isInterstitial; AdWebView.getAdSettings returns one.
 */
package unnamed;

public interface AdSettings {
    boolean isInterstitial();
}
