/*
 * Handles the result of a channel-info request for the home screen. On success it stores the
 * channel id, name and thumbnail URL in preferences, loads the thumbnail into two image views and
 * fills the name and id text views. When all three values are non-empty, it also sends them to the
 * server through updateUserInfo with an UploadChannelCallback. On failure it reacts only to a
 * Google JSON 403 response, by showing a limit dialog.
 */
package unnamed;

import android.text.TextUtils;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.HomeActivity;
import dev.brasano.sub4sub2.R;

import java.util.Map;

public class HomeChannelCallback implements RequestCallback {

    public final HomeActivity homeActivity;

    public HomeChannelCallback(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        // The cast assumes the request delivers a ChannelInfo; a null result is ignored and leaves
        // preferences and views unchanged.
        ChannelInfo data = (ChannelInfo) content;
        if (data != null) {
            String channelId = data.channelId;
            String thumbUrl = data.thumbUrl;
            String channelName = data.channelName;

            // Update
            PrefsHelper.putString("pref_thumb_url", thumbUrl);
            PrefsHelper.putString("pref_channel_id", channelId);
            PrefsHelper.putString("pref_channel_name", channelName);

            // Set avatar
            Picasso.with(HomeActivity.getActivityContext(homeActivity))
                    .load(thumbUrl)
                    .placeholder(R.drawable.ic_people_black_24dp)
                    .into(HomeActivity.getUserThumb(homeActivity), null);

            Picasso.with(HomeActivity.getActivityContext(homeActivity))
                    .load(thumbUrl)
                    .placeholder(R.drawable.ic_people_black_24dp)
                    .into(HomeActivity.getChannelThumb(homeActivity), null);

            // set text
            HomeActivity.getChannelNameView(homeActivity).setText(channelName);
            HomeActivity.getChannelIdView(homeActivity).setText(channelId);

            // upload channel data
            if (!TextUtils.isEmpty(channelName)
                    && !TextUtils.isEmpty(channelId)
                    && !TextUtils.isEmpty(thumbUrl)) {
                // The upload happens only when all three values are non-empty, so partial data is
                // still stored and shown locally but not sent.
                UploadChannelCallback service = new UploadChannelCallback(this);
                // Starts from the default request parameters and adds the three channel fields.
                Map<String, String> params = ApiClient.getDefaults();
                params.put("channelId", channelId);
                params.put("channelName", channelName);
                params.put("thumbUrl", thumbUrl);

                ApiCalls.subscribe(service, ApiClient.api.updateUserInfo(params));
            }

        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Any other exception type, or any other status code, is silently ignored.
        if (exception != null && exception instanceof GoogleJsonResponseException) {
            GoogleJsonResponseException googleException = (GoogleJsonResponseException) exception;
            if (googleException.getStatusCode() == 403) {
                AppUtils.showLimitDialog(homeActivity,
                        HomeActivity.getActivityContext(homeActivity).getString(R.string.quote_limit_content));
            }
        }
    }

}
