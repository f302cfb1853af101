/*
 * Holds the result of mapping a flat row position in an expandable list.
 */
package unnamed;

/**
 * Where a flat row lies: type 2 is a group row, type 1 a child row (childPos is -1 for a group).
 */
public class ExpandableListPosition {
    public int type;
    public int groupPos;
    public int childPos;
    public int flatPosition;

    /**
     * Creates a new instance on every call; nothing is pooled or reused.
     */
    public static ExpandableListPosition obtain() {
        return new ExpandableListPosition();
    }
}
