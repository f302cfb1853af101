/*
 * Empty interface, passed to AdWebView.loadAd together with the ad URL.
 */
package unnamed;

public interface AdCallback {
}
