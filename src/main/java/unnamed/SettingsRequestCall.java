/*
 * Built from an ApiContext, a version, a URL and a response listener.
 */
package unnamed;

public class SettingsRequestCall {
    public SettingsRequestCall(ApiContext apiContext, String version, String url, ResponseListener listener) {
    }
}
