/*
 * Holds RequestSettings; RequestHandler receives one for each request it handles.
 */
package unnamed;

public class SourceKey {
    public RequestSettings settings;
}
