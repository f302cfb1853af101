/*
 * Request callback that writes into the SubscribeActivity's public videoId field; start and
 * failure do nothing, so only a successful answer can change it.
 */
package unnamed;

import android.text.TextUtils;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Receives the latest video of a campaign channel that has none: the link YouTube opens becomes
 * that video. Without one, or on failure, videoId stays "-1" and the channel page opens.
 */
public class LatestVideoCallback implements RequestCallback {
    public final SubscribeActivity activity;

    public LatestVideoCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        String videoId = (String) content;
        // The content must be a String or the cast above throws; TextUtils.isEmpty treats both
        // null and "" as empty, so a channel with no videos keeps the current videoId.
        if (!TextUtils.isEmpty(videoId)) {
            activity.videoId = videoId;
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
