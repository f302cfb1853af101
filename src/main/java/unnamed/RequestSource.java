/*
 * Holds RequestSettings, so its region and timeout sit two levels down.
 */
package unnamed;

public class RequestSource {
    public RequestSettings settings;
}
