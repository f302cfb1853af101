/*
 * Shows search results as rows built from item_video_campaign. createViewHolder makes a ViewHolder
 * that binds its views with ButterKnife. bindData resets and fills every view on each bind,
 * because rows are recycled. Each row's click goes through ItemClickListener to the
 * itemClickListener that SearchActivity assigns after building the adapter.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.sub4sub2.R;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.CampaignActionListener;
import unnamed.ItemClickListener;

public class SearchAdapter extends BaseRecyclerAdapter<CampaignResult> {

    public Context mContext;
    /**
     * Assigned after construction and read only inside bindData, so it must be set before the
     * first row binds.
     */
    public CampaignActionListener itemClickListener;
    public SearchAdapter(List<CampaignResult> data, Context context){
        setItems(data);
        mContext = context;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_video_campaign;
    }

    @Override
    public BaseViewHolder<CampaignResult> createViewHolder(View layout) {
        return new ViewHolder(layout);
    }

    /**
     * A non-static inner class, so each holder reads the adapter's mContext and itemClickListener.
     */
    public class ViewHolder extends BaseViewHolder<CampaignResult> {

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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindData(CampaignResult cpResult, int position) {
            //set view:
            ivOptions.setVisibility(View.GONE);
            // An empty thumbnail URL shows the ic_done image, so a recycled row never keeps the
            // previous thumbnail.
            if (!TextUtils.isEmpty(cpResult.getThumb()))
                Picasso.with(mContext).load(cpResult.getThumb()).into(ivThumb,null);
            else
                ivThumb.setImageResource(R.mipmap.ic_done);
            // An empty name or id clears the text a recycled row had.
            if (!TextUtils.isEmpty(cpResult.getSourceName()))
                tvSourceName.setText(cpResult.getSourceName());
            else
                tvSourceName.setText("");
            if (!TextUtils.isEmpty(cpResult.getSourceId()))
                tvSourceId.setText(cpResult.getSourceId());
            else
                tvSourceId.setText("");

            // The three state views are hidden on every bind, since search results carry no state
            // to show.
            ivState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            pbState.setVisibility(View.GONE);

            // Type "2" gets the dark color and a 54dp thumbnail; anything else gets the accent
            // color and 97dp. The cast requires the thumbnail's parent to be a LinearLayout, and
            // the height is rewritten on every bind so recycled rows take the right size.
            if (cpResult.getCampagnType().equals("2")){
                tvSourceName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                ((LinearLayout.LayoutParams) ivThumb.getLayoutParams()).height = AppUtils.dpToPx(mContext,54);
            }else {
                tvSourceName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                ((LinearLayout.LayoutParams) ivThumb.getLayoutParams()).height = AppUtils.dpToPx(mContext,97);
            }
            // A new listener is attached on each bind, tying the click to this holder and the
            // current itemClickListener.
            itemView.setOnClickListener(new ItemClickListener(this, itemClickListener));
        }
    }
}
