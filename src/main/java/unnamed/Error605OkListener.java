/*
 * Handles the OK button when quick mode fails with 605. It closes the dialog and asks for the
 * campaign after the last one.
 */
package unnamed;

import android.content.DialogInterface;

import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

/**
 * OK button of the quick-mode error dialog for code 605, the campaign that can no longer be
 * subscribed: the next campaign is requested after the last campaign id.
 */
public class Error605OkListener implements DialogInterface.OnClickListener {
    public final SubscribeCallback callback;

    public Error605OkListener(SubscribeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The activity is read from the SubscribeCallback that opened this dialog, not passed in
        // directly.
        SubscribeActivity activity = callback.subscribeActivity;
        activity.showProgress(activity.getString(R.string.loading), false);
        SubscribeActivity.callRequestCampaign(activity, SubscribeActivity.getLastCampaignId(activity));
    }
}
