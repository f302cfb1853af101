/*
 * Holds one shared constant: a plain Object that no other object can equal by identity.
 */
package unnamed;

public final class Constants {
    public static final Object DEFAULT_OPTION = new Object();
}
