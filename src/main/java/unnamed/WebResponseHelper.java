/*
 * createResponse takes a context, a base URL and a script; the body shown returns null for every
 * input.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

public class WebResponseHelper {
    public WebResourceResponse createResponse(Context context, String baseUrl, String script) {
        return null;
    }
}
