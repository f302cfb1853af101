/*
 * Forwards taps on one bound row to a CampaignActionListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Tap on a campaign row: sends the row's current position to the listener.
 */
public class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final CampaignActionListener listener;

    public ItemClickListener(RecyclerView.ViewHolder holder, CampaignActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so a row that has moved reports its current index; it
        // is -1 (NO_POSITION) while an adapter change is still pending.
        listener.onItemClick(holder.getAdapterPosition());
    }
}
