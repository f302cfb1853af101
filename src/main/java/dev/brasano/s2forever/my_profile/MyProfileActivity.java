/*
 * Shows the user's channel profile fetched with ApiClient.api.getUserProfile. onCreate binds the
 * views, shows a progress indicator and sends the request with only the default parameters. A
 * ProfileCallback that holds this activity receives the response. bindProfile then copies the
 * response's ChannelInfo into the views. The static wrappers take the activity explicitly, so code
 * that holds only a reference to it can show a toast or bind a profile. The payment-history icon
 * opens PayHistoryActivity.
 */
package dev.brasano.s2forever.my_profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.views.CircleImageView;
import dev.brasano.sub4sub2.R;

import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ChannelInfo;
import unnamed.ProfileCallback;
import unnamed.ProfileResponse;
import unnamed.ApiCalls;

public class MyProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These public fields are filled by MyProfileActivity_ViewBinding when ButterKnife.bind runs.
     * They are null before that and after unbind.
     */
    @BindView(R.id.tvEmail) public TextView tvEmail;
    @BindView(R.id.ivThumb) public CircleImageView ivThumb;
    @BindView(R.id.tvChannelName) public TextView tvChannelName;
    @BindView(R.id.tvJointAt) public TextView tvJointAt;
    @BindView(R.id.tvCoin) public TextView tvCoin;
    @BindView(R.id.ivPaymentHistory) public ImageView ivPaymentHistory;

    @BindView(R.id.tvSubThisMonth) public TextView tvSubThisMonth;
    @BindView(R.id.tvRankSubThisMonth) public TextView tvRankSubThisMonth;
    @BindView(R.id.tvViewThisMonth) public TextView tvViewThisMonth;
    @BindView(R.id.tvRankViewThisMonth) public TextView tvRankViewThisMonth;

    @BindView(R.id.tvCompletedCampaigns) public TextView tvCompletedCampaigns;
    @BindView(R.id.tvInCompletedCampaigns) public TextView tvInCompletedCampaigns;
    @BindView(R.id.tvTotalSub) public TextView tvTotalSubs;
    @BindView(R.id.tvTotalView) public TextView tvTotalViews;

    @Override public int getLayoutResource() {
        return R.layout.activity_profile;
    }

    @Override public boolean hasToolbar() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the click listener below and bindProfile (run when the
        // response arrives) both dereference these fields.
        ButterKnife.bind(this);
        showProgress(getString(R.string.loading), false);
        ProfileCallback callback = new ProfileCallback(this);
        Map<String, String> params = ApiClient.getDefaults();
        ApiCalls.subscribe(callback, ApiClient.api.getUserProfile(params));
        // Only this view gets the listener, so onClick reacts to no other id.
        ivPaymentHistory.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.ivPaymentHistory) {
            startActivity(new Intent(this, PayHistoryActivity.class));
        }
    }

    public static void showMessage(MyProfileActivity activity, String message) {
        activity.showToast(message);
    }

    public static void bindProfile(MyProfileActivity activity, ProfileResponse profile) {
        activity.bindProfile(profile);
    }

    /**
     * The lint suppression covers the String.format calls below, which use the device's default
     * locale.
     */
    @SuppressLint("DefaultLocale")
    public final void bindProfile(ProfileResponse profile) {
        ChannelInfo channelInfo = profile.channelInfo;
        tvChannelName.setText(channelInfo.channelName);
        // joinedAt is a string of seconds, and multiplying by 1000 gives milliseconds, e.g.
        // "1500000000" becomes 1500000000000. A null or non-numeric value makes parseLong throw
        // before any later view is filled.
        tvJointAt.setText(String.format("%s: %s", getString(R.string.string_joint_at), AppUtils.formatTimestamp(Long.parseLong(channelInfo.joinedAt) * 1000)));

        Picasso.with(this).load(channelInfo.thumbUrl).into(ivThumb, null);

        tvEmail.setText(channelInfo.email);

        tvSubThisMonth.setText(channelInfo.subsThisMonth);
        tvRankSubThisMonth.setText(channelInfo.rankSubsThisMonth);
        tvViewThisMonth.setText(channelInfo.viewsThisMonth);
        tvRankViewThisMonth.setText(channelInfo.rankViewsThisMonth);

        tvCoin.setText(channelInfo.coin);

        // Shows the sum of the sub and view campaign counts, e.g. "3" and "4" give "7".
        // Integer.parseInt throws on a null or non-numeric value, and the next line has the same
        // rule for incomplete campaigns.
        tvCompletedCampaigns.setText(String.format("%d", Integer.parseInt(channelInfo.completedSubCampaigns) + Integer.parseInt(channelInfo.completedViewCampaigns)));
        tvInCompletedCampaigns.setText(String.format("%d", Integer.parseInt(channelInfo.incompleteSubCampaigns) + Integer.parseInt(channelInfo.incompleteViewCampaigns)));
        tvTotalSubs.setText(channelInfo.totalSubs);
        tvTotalViews.setText(channelInfo.views);
    }
}
