/*
 * Receives a request key, its response, success flag and timeout.
 */
package unnamed;

public interface RequestHandler {
    void handle(SourceKey request, Object response, boolean success, int timeout);
}
