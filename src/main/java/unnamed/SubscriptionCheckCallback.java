/*
 * Reports a subscription check back to SubscribeActivity. It shows progress on start. On success
 * it records the channel as checked, shows the subscribe button and, when a campaign id is set,
 * claims that campaign's coins through ApiClient.subOrView with a ClaimCallback. A 403 from
 * YouTube takes the same steps as success, while every other failure ends in the subscribe-fail
 * dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

public class SubscriptionCheckCallback implements RequestCallback {
    public final SubscribeActivity subscribeActivity;

    public SubscriptionCheckCallback(SubscribeActivity activity) {
        subscribeActivity = activity;
    }

    @Override
    public void onStart() {
        subscribeActivity.showProgress(subscribeActivity.getString(R.string.loading),false);
    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        // The current channel's source id goes into checkedChannelIds before any claim starts.
        subscribeActivity.checkedChannelIds.add(SubscribeActivity.getChannelSourceId(subscribeActivity));
        SubscribeActivity.getSubscribeButton(subscribeActivity).setVisibility(View.VISIBLE);

        // With no campaign id nothing can be claimed, so progress is dismissed here; otherwise
        // this method leaves it up while the claim runs.
        if (!TextUtils.isEmpty(SubscribeActivity.getCampaignId(subscribeActivity))) {
            final String myChannelId = PrefsHelper.getString("pref_channel_id");
            final String myThumbUrl = PrefsHelper.getString("pref_thumb_url");
            final String myChannelName = PrefsHelper.getString("pref_channel_name");

            // The timestamp is the current time in milliseconds as decimal text, and
            // computeChecksum derives the checksum sent with it.
            final String timestamp = new StringBuilder("").append(System.currentTimeMillis()).toString();
            final String checksum = AppUtils.computeChecksum(timestamp);

            // The user's own channel name, id and thumbnail are read from saved preferences;
            // ClaimCallback is handed this callback.
            ApiClient.subOrView(timestamp, checksum, SubscribeActivity.getCampaignId(subscribeActivity),
                    myChannelName, myChannelId, myThumbUrl, new ClaimCallback(this));
        } else {
            subscribeActivity.dismissProgress();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Progress is dismissed before any branch, so every failure path starts with no dialog
        // showing.
        subscribeActivity.dismissProgress();
        if (exception instanceof GoogleJsonResponseException) {
            int errCode = ((GoogleJsonResponseException) exception).getStatusCode();
            // A 403 repeats the success steps, except that progress is already dismissed here, and
            // returns before the fail dialog.
            if (errCode == 403) {
                subscribeActivity.checkedChannelIds.add(SubscribeActivity.getChannelSourceId(subscribeActivity));
                SubscribeActivity.getSubscribeButton(subscribeActivity).setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(SubscribeActivity.getCampaignId(subscribeActivity))) {

                    final String myChannelId = PrefsHelper.getString("pref_channel_id");
                    final String myThumbUrl = PrefsHelper.getString("pref_thumb_url");
                    final String myChannelName = PrefsHelper.getString("pref_channel_name");

                    final String timestamp = new StringBuilder("").append(System.currentTimeMillis()).toString();
                    final String checksum = AppUtils.computeChecksum(timestamp);

                    ApiClient.subOrView(timestamp, checksum, SubscribeActivity.getCampaignId(subscribeActivity),
                            myChannelName, myChannelId, myThumbUrl, new ClaimCallback(this));
                }
                return;
            }
        } else if (exception instanceof UserRecoverableAuthException) {
            // Sign in
            subscribeActivity.startActivityForResult(
                    ((UserRecoverableAuthException) exception).getIntent(), 10001);
        }
        // Reached by non-403 HTTP errors, by auth errors after sign-in is launched, and by any
        // other exception.
        SubscribeActivity.callShowSubscribeFailDialog(subscribeActivity);
    }

}
