/*
 * Dismisses the dialog first and opens the channel only if invokeStartResumeService returns true.
 * When it returns false, the click does nothing more.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dev.brasano.s2forever.earn_point.SubscribeActivity;

/**
 * Channel button of the subscribe-fail dialog: like SubscribeClickListener, but always opens the
 * channel page, where the subscribe button is, even when the campaign has a video.
 */
public class SubscribeChannelListener implements View.OnClickListener {
    public final SubscribeActivity activity;
    public final Dialog dialog;

    public SubscribeChannelListener(SubscribeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (SubscribeActivity.invokeStartResumeService(activity, SubscribeActivity.getContext(activity), true)) {
            // Both values are set before startActivity, so they are already recorded when the
            // activity leaves the foreground.
            SubscribeActivity.setIsWaitingForSubscribe(activity, true);
            SubscribeActivity.setLastOpenTime(activity, System.currentTimeMillis());
            Uri uri = Uri.parse(String.format("http://www.youtube.com/channel/%s", SubscribeActivity.getChannelSourceId(activity)));
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage("com.google.android.youtube"));
            } catch (ActivityNotFoundException e) {
                // The fallback drops the package, so any app that handles the link can open it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }
}
