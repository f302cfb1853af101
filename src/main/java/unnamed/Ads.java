/*
 * Static holder of one AdServices, created once when the class loads.
 */
package unnamed;

public final class Ads {
    public static final AdServices services = new AdServices();
}
