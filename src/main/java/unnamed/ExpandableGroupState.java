/*
 * Maps between flat list positions and group/child positions for groups that can each be expanded.
 * A collapsed group takes one row, its header. An expanded group takes its header plus one row per
 * item. All groups start collapsed. The expanded flags are indexed like the items list and sized
 * once here, so the list's size must stay as it was at construction.
 */
package unnamed;

import java.util.List;

public class ExpandableGroupState {
    public List<? extends ExpandableEntry> items;
    public boolean[] expanded;

    public ExpandableGroupState(List<? extends ExpandableEntry> items) {
        this.items = items;
        expanded = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            expanded[i] = false;
        }
    }
    /**
     * Walks the groups and subtracts each one's start. Offset 0 is that group's header, and
     * offsets up to size minus one are children. Example: group 0 is expanded with 2 items (size
     * 3) and group 1 is collapsed. Flat 2 gives child 1 of group 0, and flat 3 gives group 1's
     * header.
     */
    public ExpandableListPosition getItemInfo(int flatPosition) {
        int groupStartsAt = 0;
        int groupCurrentSize;

        for (int i = 0; i < items.size(); i++) {
            groupCurrentSize = getGroupSize(i);
            int position = flatPosition - groupStartsAt;
            if (position == 0) {
                ExpandableListPosition listPositionObject = ExpandableListPosition.obtain();
                // 2 marks a group row
                listPositionObject.type = 2;
                listPositionObject.groupPos = i;
                listPositionObject.childPos = -1;
                listPositionObject.flatPosition = flatPosition;
                return listPositionObject;
            } else if (position < groupCurrentSize) {
                ExpandableListPosition listPositionObject = ExpandableListPosition.obtain();
                // 1 marks a child row
                listPositionObject.type = 1;
                listPositionObject.groupPos = i;
                listPositionObject.childPos = position - 1;
                listPositionObject.flatPosition = flatPosition;
                return listPositionObject;
            }
            groupStartsAt += groupCurrentSize;

        }
        // Reached when flatPosition is at or past the total row count, e.g. 4 in the example
        // above.
        throw new RuntimeException("Unknown state");
    }
    public final int getGroupSize(int group) {
        if (expanded[group]) {
            return items.get(group).getItemCount() + 1;
        }
        return 1;
    }
    /**
     * Returns the flat index of the group's header by summing the sizes of the earlier groups;
     * childPos is ignored. In the example above, group 1 gives 3.
     */
    public int getFlatPosition(ExpandableListPosition pos) {
        int flatPosition = 0;
        for (int i = 0; i < pos.groupPos; i++) {
            flatPosition += getGroupSize(i);
        }
        return flatPosition;
        
    }
}
