/*
 * Empty class; BaseWebViewClient's constructor takes one.
 */
package unnamed;

public class ClientConfig {
}
