/*
 * Shows a ranked list of bonus items in a RecyclerView. Each row has its rank number, a medal
 * image for the first three ranks, and either the item's sub count or its view count, depending on
 * rewardType. The rows are kept in data, which setData replaces as a whole, and onBindViewHolder
 * and getItemCount read it. rewardType is set by the constructor.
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

import unnamed.BonusRankItem;

public class RewardBonusAdapter extends RecyclerView.Adapter {
    public List<BonusRankItem> data;
    public Context mContext;
    /**
     * The constructor overwrites the Sub default. If it is given null, rows show viewCount,
     * because only Sub selects subCount.
     */
    public RewardType rewardType = RewardType.Sub;

    /**
     * setData runs while data is still null, and the next line replaces the field with a copy of
     * the caller's list, which must not be null, so a later setData with that list keeps its rows.
     */
    public RewardBonusAdapter(List<BonusRankItem> data, Context mContext,RewardType rewardType) {
        setData(data);
        this.data = new ArrayList<>(data);
        this.mContext = mContext;
        this.rewardType = rewardType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder rewardViewHolder = (ViewHolder) holder;
        BonusRankItem info = data.get(position);
        // The first three places get a medal icon
        if (rewardViewHolder.getLayoutPosition() == 0){
            rewardViewHolder.ivThumb.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(R.mipmap.ic_reward_1st).into(rewardViewHolder.ivThumb,null);
        }
        else if (rewardViewHolder.getLayoutPosition() == 1){
            rewardViewHolder.ivThumb.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(R.mipmap.ic_reward_2nd).into(rewardViewHolder.ivThumb,null);
        }
        else if (rewardViewHolder.getLayoutPosition() == 2){
            rewardViewHolder.ivThumb.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(R.mipmap.ic_reward_3rd).into(rewardViewHolder.ivThumb,null);
        }
        else {
            rewardViewHolder.ivThumb.setVisibility(View.GONE);
        }

        // Any rewardType other than Sub, including null, falls to viewCount.
        if (this.rewardType == RewardType.Sub){
            rewardViewHolder.tvCount.setText(info.subCount);
        }
        else {
            rewardViewHolder.tvCount.setText(info.viewCount);
        }

        // Ranks start at 1, so layout position 4 shows "5", written in the default locale's
        // digits.
        rewardViewHolder.tvIndex.setText(String.format(Locale.getDefault(),"%d",rewardViewHolder.getLayoutPosition()+1));


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<BonusRankItem> items){
        // On the first call data is null, so the list is created and no removal is reported. Later
        // calls clear the old rows and report their removal, for example notifyItemRangeRemoved(0,
        // 5) for five old rows, before adding the new ones. items must not be null, or addAll
        // throws NullPointerException.
        if (data == null) data = new ArrayList<>();
        else {
            int oldDataSize = data.size();
            data.clear();
            notifyItemRangeRemoved(0, oldDataSize);
        }
        data.addAll(items);
        // After the add, notifyDataSetChanged makes the RecyclerView rebind every row against the
        // new contents.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_bonus,parent,false);
        return new ViewHolder(v);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivThumb)public ImageView ivThumb;
        @BindView(R.id.tvCount)public TextView tvCount;
        @BindView(R.id.tvIndex)public TextView tvIndex;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
