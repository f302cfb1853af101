/*
 * On click, dismisses the dialog. Only if the activity's start-resume service call returns true
 * does it go on. It then marks the activity as waiting for a subscription, stamps the open time
 * and opens a YouTube link. The link names the video when one is set, otherwise the channel. The
 * YouTube app package is tried first; if no activity handles that, a plain view intent is sent
 * instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

public class SubscribeClickListener implements View.OnClickListener {
    public final SubscribeActivity activity;
    public final Dialog dialog;

    public SubscribeClickListener(SubscribeActivity subscribeActivity, Dialog dialog) {
        this.activity = subscribeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (SubscribeActivity.invokeStartResumeService(this.activity, SubscribeActivity.getContext(this.activity), true)) {
            SubscribeActivity.setIsWaitingForSubscribe(this.activity, true);
            SubscribeActivity.setLastOpenTime(this.activity, System.currentTimeMillis());
            String url;
            // A null, empty or "-1" (any case) video id counts as no video, so "-1" links to the
            // channel.
            if (SubscribeActivity.getVideoId(this.activity) == null || SubscribeActivity.getVideoId(this.activity).length() <= 0 || SubscribeActivity.getVideoId(this.activity).equalsIgnoreCase("-1")) {
                url = String.format("http://www.youtube.com/channel/%s", SubscribeActivity.getChannelSourceId(this.activity));
            } else {
                url = String.format("http://www.youtube.com/video/%s", SubscribeActivity.getVideoId(this.activity));
            }
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, which triggers the unpinned retry.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(url));
                this.activity.startActivity(i);
            }
        }
    }
}
