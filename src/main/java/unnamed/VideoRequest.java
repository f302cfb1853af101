/*
 * A plain pair of a URL and its payload, with no checks on either.
 */
package unnamed;

public class VideoRequest {
    public String url;
    public RequestPayload payload;
}
