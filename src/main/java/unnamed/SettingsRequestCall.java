package unnamed;

public class SettingsRequestCall {
    public final ApiContext apiContext;
    public final String version;
    public final String url;
    public final ResponseListener listener;

    public SettingsRequestCall(ApiContext apiContext, String version, String url, ResponseListener listener) {
        this.apiContext = apiContext;
        this.version = version;
        this.url = url;
        this.listener = listener;
    }
}
