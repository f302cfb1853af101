/*
 * WebViewClient built from an AdWebView, a ClientConfig and a mutable flag; interceptRequest takes
 * a URL with its request headers and always returns null.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.util.Map;

public class BaseWebViewClient extends WebViewClient {
    /**
     * Told of every intercepted request when set.
     */
    public RequestRecorder requestObserver;

    public BaseWebViewClient(AdWebView view, ClientConfig config, boolean mutable) {
    }

    /**
     * Returns null, so the WebView loads the request itself.
     */
    public WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
        return null;
    }
}
