/*
 * Holds one group of an expandable list: the title for its header row and its child items.
 */
package unnamed;

import java.util.List;

/**
 * A group of an expandable list: a title row and the rows it shows when expanded.
 */
public class ExpandableEntry<T> {
    public String title;
    public List<T> items;

    public ExpandableEntry(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    /**
     * Counts only the children, not the header row. A null list throws NullPointerException.
     */
    public int getItemCount() {
        return items.size();
    }
}
