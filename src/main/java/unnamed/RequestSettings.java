/*
 * Wraps a RequestConfig; RequestSource and SourceKey both hold one as settings.
 */
package unnamed;

public class RequestSettings {
    public RequestConfig config;
}
