/*
 * Holds one public field, baseUrl, and is what AdWebView.getAdConfig returns.
 */
package unnamed;

public class AdConfig {
    public String baseUrl;
}
