/*
 * Shows groups as expandable rows. ExpandableGroupState holds the groups and an expanded flag for
 * each, and maps flat row positions to a group and child. Subclasses create and bind the two row
 * kinds. Header holders get a reference back to this adapter so that a tap can call toggleGroup.
 * The adapter flips the group's flag and tells RecyclerView exactly which rows appeared or
 * disappeared.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lists groups as header rows; a tapped header shows its children below it, a second tap hides
 * them. Rows are mapped to groups and children by ExpandableGroupState.
 */
public abstract class ExpandableItemsAdapter<GVH extends HeaderItemViewHolder, CVH extends DetailItemViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ExpandableGroupState state;

    public ExpandableItemsAdapter(List<? extends ExpandableEntry> groups) {
        state = new ExpandableGroupState(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableEntry group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableEntry group, int childIndex);

    @Override
    public int getItemViewType(int position) {
        return state.getItemInfo(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 marks a group row, and every other type is built as a child row. The adapter link
        // is set here because HeaderItemViewHolder needs it to handle its click.
        if (viewType == 2) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition pos = state.getItemInfo(position);
        // Child rows are looked up through the group as well, so onBindChildViewHolder receives
        // both the group and the child's index within it.
        ExpandableEntry group = state.items.get(pos.groupPos);
        if (pos.type == 2) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos.childPos);
        }
    }

    @Override
    public int getItemCount() {
        // The total is taken from state.getGroupSize for each group, so it depends on the current
        // expanded flags.
        int count = 0;
        for (int i = 0; i < state.items.size(); i++) {
            count += state.getGroupSize(i);
        }
        return count;
    }

    /**
     * Expands the group whose header is at flatPosition, or collapses it if it is expanded.
     */
    public void toggleGroup(int flatPosition) {
        ExpandableListPosition pos = state.getItemInfo(flatPosition);
        int children = state.items.get(pos.groupPos).getItemCount();
        // The flag is flipped only after the child count and header position are read. Example: a
        // header at flat row 4 with 3 children inserts or removes rows 5 to 7.
        int groupStart = state.getFlatPosition(pos);
        state.expanded[pos.groupPos] = !state.expanded[pos.groupPos];
        if (state.expanded[pos.groupPos]) {
            // Reporting just this range lets RecyclerView animate the children, and it must match
            // what getItemCount returns once the flag has changed.
            notifyItemRangeInserted(groupStart + 1, children);
        } else {
            notifyItemRangeRemoved(groupStart + 1, children);
        }
    }
}
