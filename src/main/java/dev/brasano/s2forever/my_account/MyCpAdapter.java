/*
 * RecyclerView adapter that shows each CampaignInfo as an item_video_campaign row. ViewHolder
 * binds its views with Butter Knife. bindData then fills the thumbnail, name and id, and sets up a
 * progress bar whose color, label and thumbnail height depend on the campaign type. It forwards
 * row clicks and options clicks to the CampaignActionListener.
 */
package dev.brasano.s2forever.my_account;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.sub4sub2.R;

import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.CampaignActionListener;
import unnamed.ItemClickListener;
import unnamed.OptionsClickListener;

public class MyCpAdapter extends BaseRecyclerAdapter<CampaignInfo> {

    public Context mContext;
    /**
     * Read in bindData every time a row is bound, so it must be assigned before rows are bound;
     * MyCampaignActivity sets it before attaching the adapter.
     */
    public CampaignActionListener listener;

    public MyCpAdapter(List<CampaignInfo> items, Context context) {
        setItems(items);
        mContext = context;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvSourceName)
        public TextView tvSourceName;
        @BindView(R.id.tvSourceId)
        public TextView tvSourceId;
        @BindView(R.id.ivState)
        public ImageView ivState;
        @BindView(R.id.tvState)
        public TextView tvState;
        @BindView(R.id.pbState)
        public ProgressBar pbState;
        @BindView(R.id.ivOptions)
        public ImageView ivOptions;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through MyCpAdapter$ViewHolder_ViewBinding before
            // bindData uses them.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(Object data, int position) {
            CampaignInfo campaign = (CampaignInfo) data;
            // Each text or image field is applied only when its value is non-empty; an empty value
            // leaves that view's current content in place.
            if (!TextUtils.isEmpty(campaign.getThumb()))
                Picasso.with(mContext).load(campaign.getThumb()).into(ivThumb, null);
            if (!TextUtils.isEmpty(campaign.getSourceName()))
                tvSourceName.setText(Html.fromHtml(campaign.getSourceName()));
            if (!TextUtils.isEmpty(campaign.getSourceId()))
                tvSourceId.setText(campaign.getSourceId());
            // Progress is shown only when both counts are present; otherwise the bar is hidden.
            if (!TextUtils.isEmpty(campaign.getTotal()) && !TextUtils.isEmpty(campaign.getProgress())) {
                // Both counts must be decimal integers, or parseInt throws NumberFormatException.
                int total = Integer.parseInt(campaign.getTotal());
                int progress = Integer.parseInt(campaign.getProgress());
                pbState.setVisibility(View.VISIBLE);
                // Example: progress 20 of total 20 gives ic_completed and a full bar, while 15 of
                // 20 gives ic_working and a bar at 15 out of a max of 20.
                if (progress >= total) ivState.setImageResource(R.mipmap.ic_completed);
                else ivState.setImageResource(R.mipmap.ic_working);
                pbState.setMax(total);
                pbState.setProgress(progress);
                // The campaign type must be non-null. "2" selects the views label, colorPrimary
                // and a 54dp thumbnail; any other type selects the subscribes label, colorAccent
                // and 97dp.
                if (campaign.getCampagnType().equals("2")) {
                    // Formats as progress/total followed by the label, e.g. 15/20 and then the
                    // views string.
                    tvState.setText(String.format(Locale.getDefault(), "%d/%d %s", progress, total, mContext.getString(R.string.views)));
                    pbState.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    tvSourceName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
                    // Changes the existing layout params in place, so ivThumb's layout params must
                    // be LinearLayout.LayoutParams or the cast fails.
                    params.height = AppUtils.dpToPx(mContext, 54);
                } else {
                    tvState.setText(String.format(Locale.getDefault(), "%d/%d %s", progress, total, mContext.getString(R.string.subscribes)));
                    pbState.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    tvSourceName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
                    params.height = AppUtils.dpToPx(mContext, 97);
                }
            } else pbState.setVisibility(View.GONE);

            // Both listeners are replaced on every bind, so a recycled row reports its current
            // holder, position and campaign.
            itemView.setOnClickListener(new ItemClickListener(this, listener));
            ivOptions.setOnClickListener(new OptionsClickListener(listener, position, campaign));
        }
    }

    @Override
    public BaseViewHolder<CampaignInfo> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout.item_video_campaign;
    }
}
