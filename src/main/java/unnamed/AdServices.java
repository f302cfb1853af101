/*
 * Holds one WebResponseHelper, created with each AdServices instance.
 */
package unnamed;

public class AdServices {
    public final WebResponseHelper helper = new WebResponseHelper();
}
