/*
 * Feeds payment records to a RecyclerView, one inflated item_payment_history row per record.
 * onCreateViewHolder inflates a row and binds its views through a ViewHolder. onBindViewHolder
 * writes the coin, the formatted purchase date and a fixed success status. PayHistoryActivity
 * reads and clears the public data list directly when refreshing.
 */
package dev.brasano.s2forever.my_profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.PaymentItem;

public class PayHistoryAdapter extends RecyclerView.Adapter<PayHistoryAdapter.ViewHolder> {
    public List<PaymentItem> data;
    public Context mContext;

    public PayHistoryAdapter(List<PaymentItem> data, Context mContext) {
        // The data field is still null when the constructor starts, so this branch creates a fresh
        // list.
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            int len = this.data.size();
            this.data.clear();
            notifyItemRangeRemoved(0, len);
        }
        this.data.addAll(data);
        notifyDataSetChanged();
        // The field ends up as the list passed in, not the copy, so the caller and this adapter
        // share one list.
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentItem paymentItem = data.get(position);
        holder.tvCoin.setText(paymentItem.coin);
        // time is in seconds, and it is multiplied by 1000 for milliseconds. A null or non-numeric
        // value makes parseLong throw while the row is being bound.
        holder.tvDate.setText(String.format("%s: %s", mContext.getString(R.string.purchase_date), AppUtils.formatTimestamp(Long.parseLong(paymentItem.time) * 1000)));
        // Every row shows the success text and the completed icon, whatever the record holds.
        holder.tvStatus.setText(R.string.success);
        Picasso.with(mContext).load(R.mipmap.ic_completed).into(holder.ivStatus, null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public PayHistoryAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because the RecyclerView adds the view to
        // the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Its fields are filled by PayHistoryAdapter$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCoin) public TextView tvCoin;
        @BindView(R.id.tvDate) public TextView tvDate;
        @BindView(R.id.tvStatus) public TextView tvStatus;
        @BindView(R.id.ivStatus) public ImageView ivStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
