/*
 * Holds the header row of an expandable list. The click listener is the holder itself, and it
 * passes the row's position to the adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Group row of an expandable list. A tap on it expands or collapses its group.
 */
public class HeaderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ExpandableItemsAdapter adapter;

    public HeaderItemViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The adapter field is set in ExpandableItemsAdapter.onCreateViewHolder. The position is
        // read at click time, so it reflects rows inserted or removed since binding.
        adapter.toggleGroup(getAdapterPosition());
    }
}
