/*
 * Records one request's URL, its headers and an int source.
 */
package unnamed;

import java.util.Map;

public interface RequestRecorder {
    void record(String url, Map<String, String> headers, int source);
}
