/*
 * Holds the view of a child row in ExpandableItemsAdapter. It adds nothing to RecyclerView's
 * ViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Child row of an expandable list.
 */
public class DetailItemViewHolder extends RecyclerView.ViewHolder {
    public DetailItemViewHolder(View itemView) {
        super(itemView);
    }
}
