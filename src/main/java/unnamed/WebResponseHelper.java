package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class WebResponseHelper {
    /**
     * Answers a request for a script with the given script text; a null script gives an empty one.
     */
    public WebResourceResponse createResponse(Context context, String baseUrl, String script) {
        byte[] body = (script == null ? "" : script).getBytes(StandardCharsets.UTF_8);
        return new WebResourceResponse("application/javascript", "UTF-8", new ByteArrayInputStream(body));
    }
}
