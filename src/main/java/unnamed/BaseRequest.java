package unnamed;

import io.fabric.sdk.android.services.network.HttpMethod;

public class BaseRequest {
    public final ApiContext apiContext;
    public final String url;
    public final String args;
    public final ResponseListener listener;
    public final HttpMethod method;

    public BaseRequest(ApiContext apiContext, String url, String args, ResponseListener listener, HttpMethod method) {
        this.apiContext = apiContext;
        this.url = url;
        this.args = args;
        this.listener = listener;
        this.method = method;
    }
}
