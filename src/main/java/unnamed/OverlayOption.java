/*
 * Declares an empty public class named OverlayOption, with no members.
 */
package unnamed;

public class OverlayOption {
}
