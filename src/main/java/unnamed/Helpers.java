/*
 * Holds a static warning hook whose body does nothing.
 */
package unnamed;

public final class Helpers {
    public static void warn(String message) {
    }
}
