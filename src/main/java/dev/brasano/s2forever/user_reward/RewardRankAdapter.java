/*
 * Shows RankItem rows in a RecyclerView: each row gets a Picasso-loaded thumbnail with a
 * placeholder, the channel name, a two-digit rank number and either the sub or the view count with
 * a matching unit label. The RewardType given at construction picks the sub or view values for
 * every row. replaceData swaps the list contents and tells the view to redraw.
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
import unnamed.RankItem;

public class RewardRankAdapter extends RecyclerView.Adapter {

	public List<RankItem> data;
	public Context        mContext;
	public RewardType     rewardType;

	/**
	 * replaceData runs while data is still null, so it takes the create branch and copies items
	 * into a fresh list; the next line then points data at the passed list itself.
	 */
	public RewardRankAdapter(List<RankItem> data, Context context, RewardType rewardType) {
		replaceData(data);
		this.data = data;
		mContext = context;
		this.rewardType = rewardType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_rank,parent,false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		RankItem item = data.get(position);
		RequestCreator imageRequest = Picasso.with(mContext)
		                                   .load(item.thumbUrl);
		imageRequest.placeholder(R.drawable.ic_people_black_24dp);
		imageRequest.into(viewHolder.ivThumb, null);
		viewHolder.tvChannelName.setText(item.channelName);
		// The rank is layout position plus one, zero-padded to two digits: position 0 shows "01",
		// position 11 shows "12".
		viewHolder.tvIndex.setText(String.format(Locale.getDefault(),"%02d",holder.getLayoutPosition() + 1));
		viewHolder.tvCount.setText(rewardType == RewardType.Sub ? item.subCount : item.viewCount);
		viewHolder.tvUnit.setText(rewardType== RewardType.Sub?mContext.getString(R.string.sub):mContext.getString(R.string.view));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public void replaceData(List<RankItem> items){
		if (data==null){
			data = new ArrayList<>();
		}else {
			int itemCount = data.size();
			data.clear();
			// The removal range uses the size read before clear(): with 5 old items it covers
			// positions 0 to 4.
			notifyItemRangeRemoved(0,itemCount);
		}
		data.addAll(items);
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.ivThumb) public ImageView ivThumb;

		@BindView(R.id.tvIndex) public TextView tvIndex;

		@BindView(R.id.tvCount) public TextView tvCount;

		@BindView(R.id.tvUnit) public TextView tvUnit;

		@BindView(R.id.tvChannelName) public TextView tvChannelName;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}
}
