/*
 * One listener serves three views of SubscribeActivity and switches on the clicked view's id. It
 * drives the activity through static accessors and public fields. The other-channel case toggles
 * the ready flag, updates the note and reloads the campaign behind a progress dialog. The
 * subscribe case walks a chain of checks before it either opens the create-campaign dialog or
 * loads quick mode.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

/**
 * Handles clicks on the tutorial, other-channel and subscribe views of a SubscribeActivity; any
 * other view id is ignored.
 */
public class SubscribeButtonsListener implements View.OnClickListener {
    public final SubscribeActivity subscribeActivity;

    public SubscribeButtonsListener(final SubscribeActivity subscribeActivity) {
        this.subscribeActivity = subscribeActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tutorial:
                // The YouTube app is tried first; if it is not installed, startActivity throws
                // ActivityNotFoundException and the same link goes to any handler.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // setPackage restricts the intent to the YouTube app, which is what makes
                    // startActivity throw when that app is missing.
                    intent.setPackage("com.google.android.youtube");
                    intent.setData(Uri.parse("https://www.youtube.com/watch?v=tutorialVideo"));
                    subscribeActivity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // YouTube app is not installed, let any other app open the link
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.youtube.com/watch?v=tutorialVideo"));
                    subscribeActivity.startActivity(intent);
                }
                break;
            // Each tap inverts the flag, so two taps in a row bring back the first subscribe
            // notice.
            case R.id.other_channel:
                // The ready flag is flipped before the note is chosen, so the text matches the new
                // state: true shows the unsubscribe notice, false the first subscribe notice.
                SubscribeActivity.setClickEnabled(subscribeActivity, !SubscribeActivity.isClickEnabled(subscribeActivity));

                if (SubscribeActivity.isClickEnabled(subscribeActivity))
                    SubscribeActivity.getNoteView(subscribeActivity).setText(subscribeActivity.getResources().getString(R.string.unsubscribe_notice));
                else
                    SubscribeActivity.getNoteView(subscribeActivity).setText(subscribeActivity.getResources().getString(R.string.sub_notice_1));

                // The subscribe button is shown again whichever way the flag went.
                SubscribeActivity.getSubscribeButton(subscribeActivity).setVisibility(View.VISIBLE);
                AppUtils.showRandomAd(SubscribeActivity.getContext(subscribeActivity), 10);
                // The progress dialog stays up while the campaign is requested again with the last
                // campaign id.
                subscribeActivity.showProgress(subscribeActivity.getString(R.string.loading), false);
                // The reload uses the last campaign id, so the same campaign is fetched again
                // rather than a new one.
                SubscribeActivity.callRequestCampaign(subscribeActivity, SubscribeActivity.getLastCampaignId(subscribeActivity));
                break;
            // Example trace: first-run set, channel not yet checked, network up: the first tap
            // opens the dialog and the second loads quick mode; with first-run unset, every tap
            // shows only the time notice.
            case R.id.subscribe:
                // Subscribing is allowed only while the first-run flag is set, otherwise the time
                // notice is shown. A channel that is already checked gets a toast and no request.
                if (SubscribeActivity.getIsFirstRun(subscribeActivity)) {
                    // The check uses the current channel's source id, so each channel is judged on
                    // its own.
                    if (SubscribeActivity.callContainsCheckedChannel(subscribeActivity, SubscribeActivity.getChannelSourceId(subscribeActivity))) {
                        Toast.makeText(SubscribeActivity.getContext(subscribeActivity), R.string.channel_subed, Toast.LENGTH_LONG).show();
                    } else {
                        // Network is tested only after the channel is known to be unchecked, so
                        // the already-subscribed toast wins over the no-internet toast.
                        if (AppUtils.isNetworkAvailable(SubscribeActivity.getContext(subscribeActivity))) {
                            // wasSubscribed is set before the dialog opens, so the first tap with
                            // network opens the create-campaign dialog and every later tap loads
                            // quick mode.
                            if (!subscribeActivity.wasSubscribed) {
                                subscribeActivity.wasSubscribed = true;
                                SubscribeActivity.callShowCreateCampaignDialog(subscribeActivity);
                            } else {
                                // This listener never resets wasSubscribed, so while this activity
                                // instance lives every later tap loads quick mode.
                                SubscribeActivity.callLoadQuickMode(subscribeActivity);
                            }
                        } else {
                            // No request is made without network, and wasSubscribed stays
                            // unchanged, so the dialog can still open on a later tap.
                            Toast.makeText(SubscribeActivity.getContext(subscribeActivity), subscribeActivity.getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Shown whenever the first-run flag is false, before any channel or network
                    // check runs.
                    Toast.makeText(SubscribeActivity.getContext(subscribeActivity), R.string.sub_count_time_notice, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
