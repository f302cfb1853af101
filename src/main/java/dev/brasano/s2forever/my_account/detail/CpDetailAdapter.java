/*
 * Backs the campaign detail list: position 0 is a header built from the CampaignInfo, and each
 * later position p shows data item p - 1, so the count is always one more than the data size.
 * getItemViewType tags the header 1 and rows 2, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the position to the holder's bindItem. The header reads the campaign
 * type string directly, while rows use the campaignType passed in to pick their label.
 */
package dev.brasano.s2forever.my_account.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.app_utils.Constant;
import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ViewerItem;

public class CpDetailAdapter extends RecyclerView.Adapter {

    public List<ViewerItem> data;
    public Context mContext;
    public CampaignInfo campaignInfo;
    public Constant.CampaignType campaignType;

    public interface AdapterListener {
    }

    public AdapterListener listener;

    public CpDetailAdapter(List<ViewerItem> data, CampaignInfo campaignInfo, Context mContext, Constant.CampaignType campaignType) {
        if (this.data == null) this.data = new ArrayList<>();
        else {
            int size = this.data.size();
            this.data.clear();
            notifyItemRangeRemoved(0, size);
        }
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not shown.
        this.data.addAll(data);
        this.notifyDataSetChanged();
        this.campaignInfo = campaignInfo;
        this.mContext = mContext;
        this.campaignType = campaignType;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder relies on these two numbers: 1 inflates the header layout, anything
        // else a viewer row.
        return position == 0 ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_campaign_detail, parent, false);
            vh = new HeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign_viewer, parent, false);
            vh = new ViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HeaderViewHolder or ViewHolder,
        // both BaseViewHolder subclasses.
        BaseViewHolder vh = (BaseViewHolder) holder;
        vh.bindItem(position);
    }

    protected abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View v) {
            super(v);
        }

        public abstract void bindItem(int pos);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header; with no viewers the list shows just the header.
        return data.size() + 1;
    }

    public ViewerItem getItemAt(int pos) {
        // Converts an adapter position to a data index: position 3 returns data item 2, and
        // position 0, the header, gives index -1 and throws IndexOutOfBoundsException.
        return data.get(pos - 1);
    }

    class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvSourceName)
        public TextView tvSourceName;
        @BindView(R.id.tvSourceId)
        public TextView tvSourceId;
        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;
        @BindView(R.id.tvFinishedAt)
        public TextView tvFinishedAt;
        @BindView(R.id.tvState)
        public TextView tvState;
        @BindView(R.id.ivState)
        public ImageView ivState;
        @BindView(R.id.tvProgress)
        public TextView tvProgress;
        @BindView(R.id.tvTotal)
        public TextView tvTotal;
        @BindView(R.id.pbState)
        public ProgressBar pbState;
        @BindView(R.id.tvViewers)
        public TextView tvViewers;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void bindItem(int pos) {

            Picasso.with(mContext).load(campaignInfo.getThumb()).into(ivThumb, null);
            // Type "1" campaigns get a 97 dp tall thumbnail; other types keep the layout's height.
            if (campaignInfo.getCampagnType().equals("1")) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
                layoutParams.height = AppUtils.dpToPx(mContext, 97);
            }
            tvSourceName.setText(Html.fromHtml(campaignInfo.getSourceName()));
            tvSourceId.setText(campaignInfo.getSourceId());
            // Times are stored as seconds in strings; multiplying by 1000 gives milliseconds, and
            // a non-numeric value throws NumberFormatException.
            tvCreatedAt.setText(AppUtils.formatTimestamp(Long.valueOf(campaignInfo.getTimeCreate()) * 1000));
            String finishedAt;
            // A null or empty finish time means the campaign is still running.
            if (TextUtils.isEmpty(campaignInfo.getTimeFinish())) {
                tvFinishedAt.setText(mContext.getString(R.string.inprogress));
            } else {
                finishedAt = AppUtils.formatTimestamp(Long.valueOf(campaignInfo.getTimeFinish()) * 1000);
                tvFinishedAt.setText(finishedAt);
            }
            String total = campaignInfo.getTotal();
            int totalInt = Integer.parseInt(total);
            int progInt = Integer.parseInt(campaignInfo.getProgress());
            // Progress at or over the target counts as finished: 10 of 10 or 12 of 10 shows the
            // completed icon, and 7 of 10 shows the working one.
            if (progInt >= totalInt) {
                ivState.setImageResource(R.mipmap.ic_completed);
                tvState.setText(mContext.getString(R.string.finished));
            } else {
                ivState.setImageResource(R.mipmap.ic_working);
                tvState.setText(mContext.getString(R.string.inprogress));
            }
            tvProgress.setText(campaignInfo.getProgress());
            // The bar's maximum is the target, so 7 of 10 fills seven tenths of it.
            pbState.setMax(Integer.parseInt(campaignInfo.getTotal()));
            pbState.setProgress(Integer.parseInt(campaignInfo.getProgress()));
            tvTotal.setText(campaignInfo.getTotal());
            // Same mapping as the activity: "2" is a view campaign, everything else a subscribe
            // campaign.
            if (campaignInfo.getCampagnType().equals("2")) {
                tvViewers.setText(mContext.getString(R.string.Viewers));
            } else {
                tvViewers.setText(mContext.getString(R.string.Subscribers));
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvChannelName)
        public TextView tvChannelName;
        @BindView(R.id.tvViewAt)
        public TextView tvViewAt;
        @BindView(R.id.tvChannelId)
        public TextView tvChannelId;
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.ivOptions)
        public ImageView ivOptions;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void bindItem(final int pos) {
            ViewerItem item = data.get(pos - 1);
            tvChannelName.setText(item.channelName);
            tvChannelId.setText(item.channelId);
            // The chosen format string receives the formatted time as its one argument.
            int res = campaignType == Constant.CampaignType.VIEW ? R.string.viewed_at : R.string.subscribed_at;
            String time = AppUtils.formatTimestamp(Long.parseLong(item.timeAt) * 1000);
            tvViewAt.setText(String.format(mContext.getString(res), time));
            // Without an image URL, any pending Picasso load for this recycled view is cancelled
            // first, so a late download from an earlier row cannot replace the placeholder.
            if (item.thumbUrl != null && item.thumbUrl.length() > 0)
                Picasso.with(mContext).load(item.thumbUrl).into(ivThumb, null);
            else {
                Picasso.with(mContext).cancelRequest(ivThumb);
                ivThumb.setImageResource(R.drawable.ic_people_black_24dp);
            }
            // Row thumbnails are forced to 54 by 54 dp on each bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
            layoutParams.height = AppUtils.dpToPx(mContext, 54);
            layoutParams.width = AppUtils.dpToPx(mContext, 54);
        }
    }
}
