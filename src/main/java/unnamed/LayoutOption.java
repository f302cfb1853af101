/*
 * Declares an empty public class named LayoutOption, with no members.
 */
package unnamed;

public class LayoutOption {
}
