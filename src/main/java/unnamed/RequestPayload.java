/*
 * Wraps a RequestParameters instance, which stays null until assigned.
 */
package unnamed;

public class RequestPayload {
    public RequestParameters parameters;
}
