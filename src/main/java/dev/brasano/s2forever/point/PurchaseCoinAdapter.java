/*
 * Binds each pack in data to a row inflated from item_purchase_coin, showing its title and price.
 * The list is the one IapItemsCallback appends to, and every bind attaches a new
 * PackClickListener, so a tap buys the pack now shown at that position.
 */
package dev.brasano.s2forever.point;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.brasano.sub4sub2.R;

import java.util.List;

import unnamed.IapItem;

/**
 * Rows of coin packs; a tap on a row buys its pack.
 */
public class PurchaseCoinAdapter extends RecyclerView.Adapter<PurchaseCoinAdapter.ViewHolder> {
    public List<IapItem> data;
    public PurchaseCoinActivity activity;

    public PurchaseCoinAdapter(List<IapItem> data, PurchaseCoinActivity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IapItem item = data.get(position);
        holder.tvTitle.setText(item.title);
        holder.tvPrice.setText(item.price);
        // A new listener on every bind, because a recycled row may now show another pack; keeping
        // the old listener would buy the pack the row showed before.
        holder.itemView.setOnClickListener(new PackClickListener(activity, item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_coin, parent, false));
    }

    /**
     * Finds its two text views once per inflated row, so each later bind only sets their text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        }
    }
}
