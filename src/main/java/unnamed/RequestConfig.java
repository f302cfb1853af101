/*
 * Plain settings holder: a region string and an int timeout.
 */
package unnamed;

public class RequestConfig {
    public String region;
    public int timeout;
}
