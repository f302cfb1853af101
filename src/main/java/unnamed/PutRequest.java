/*
 * Creates a BaseRequest that always uses the PUT method and passes every other argument through to
 * the superclass.
 */
package unnamed;

import io.fabric.sdk.android.services.network.HttpMethod;

public class PutRequest extends BaseRequest{

    public PutRequest(ApiContext apiContext, String url, String args, ResponseListener listener) {
        super(apiContext, url, args, listener,HttpMethod.PUT);
    }

}
