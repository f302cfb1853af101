/*
 * Its constructor takes an ApiContext, a URL, an argument string, a ResponseListener and the
 * Fabric HttpMethod to use.
 */
package unnamed;

import io.fabric.sdk.android.services.network.HttpMethod;

public class BaseRequest {
    public BaseRequest(ApiContext apiContext, String url, String args, ResponseListener listener, HttpMethod method) {
    }
}
