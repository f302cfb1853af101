/*
 * Lists reward history rows in a RecyclerView. Each row shows a two-digit rank, a thumbnail loaded
 * with Picasso, the channel name, and coin and activity texts chosen by rewardType. The rows come
 * from data, which setData replaces as a whole. rewardType is set in the constructor and picks the
 * subscribe figures for Sub and the view figures for any other value, null included.
 */
package dev.brasano.s2forever.user_reward;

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
import java.util.Locale;

import com.squareup.picasso.RequestCreator;
import unnamed.RewardHistoryItem;

public class RewardHistoryAdapter extends RecyclerView.Adapter {
    public List<RewardHistoryItem> data;
    public Context mContext;
    public RewardType rewardType;

    /**
     * setData runs while data is still null, and the next line replaces the field with a copy of
     * the caller's list, which must not be null, so a later setData with that list keeps its rows.
     */
    public RewardHistoryAdapter(List<RewardHistoryItem> data, Context mContext,RewardType rewardType) {
        setData(data);
        this.data = new ArrayList<>(data);
        this.mContext = mContext;
        this.rewardType = rewardType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder rewardViewHolder = (ViewHolder) holder;
        RewardHistoryItem item = data.get(position);
        // %02d pads the 1-based rank to two digits: layout position 0 shows "01" and position 11
        // shows "12". Ranks from 100 on take three digits.
        rewardViewHolder.tvIndex.setText(String.format(Locale.getDefault(),"%02d",rewardViewHolder.getLayoutPosition() + 1));
        RequestCreator requestCreator = Picasso.with(mContext).load(item.thumbUrl);
        // Picasso loads the thumb URL into ivThumb, with the people icon as placeholder.
        requestCreator.placeholder(R.drawable.ic_people_black_24dp);
        // The placeholder is set before into, so a recycled row shows the people icon instead of
        // the previous row's image while the new URL loads.
        requestCreator.into(rewardViewHolder.ivThumb, null);
        // Sub selects subCoins and any other value viewCoins, so 40 sub coins reads "Received: 40
        // coins".
        String totalCoins = String.format("Received: %s coins",this.rewardType == RewardType.Sub? item.subCoins : item.viewCoins);
        rewardViewHolder.tvCoin.setText(totalCoins);
        rewardViewHolder.tvChannelName.setText(item.channelName);
        String subscribes = String.format("Subscribed: %s times",item.subscribedTimes);
        String views = String.format("Viewed: %s times",item.viewedTimes);
        // Both texts are built, and rewardType decides which one the row shows.
        rewardViewHolder.tvSubView.setText(this.rewardType == RewardType.Sub? subscribes : views);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<RewardHistoryItem> items){
        // The first call, from the constructor, finds data null and only creates the list. Later
        // calls report the removal of all old rows, for example notifyItemRangeRemoved(0, 3) for
        // three, then add the new rows and report a full change. A null items list throws
        // NullPointerException in addAll.
        if (data == null) data = new ArrayList<>();
        else {
            int oldDataSize = data.size();
            data.clear();
            notifyItemRangeRemoved(0, oldDataSize);
        }
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_history,parent,false);
        return new ViewHolder(v);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIndex)public TextView tvIndex;
        @BindView(R.id.ivThumb)public ImageView ivThumb;
        @BindView(R.id.tvChannelName)public TextView tvChannelName;
        @BindView(R.id.tvSubView)public TextView tvSubView;
        @BindView(R.id.tvCoin)public TextView tvCoin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


    }
}
