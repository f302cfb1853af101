/*
 * Holder for a region string, reached through RequestPayload.parameters.
 */
package unnamed;

public class RequestParameters {
    public String region;
}
