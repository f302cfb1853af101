/*
 * A RequestCallback bound to one activity and one campaign. It shows progress when the request
 * starts and passes the returned string to createCampaign on success. On failure it hides the
 * progress, then shows either the quota dialog or a toast.
 */
package unnamed;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.my_account.newcampaign.CreateCpActivity;
import dev.brasano.sub4sub2.R;

/**
 * Receives the latest video of the channel a subscriber campaign is for, and creates the campaign
 * with that video's id.
 */
public class VerifyCallback implements RequestCallback {
    public final CreateCpActivity activity;
    public final CampaignResult campaign;

    public VerifyCallback(CreateCpActivity activity, CampaignResult campaign) {
        this.activity = activity;
        this.campaign = campaign;
    }

    @Override
    public void onStart() {
        // onStart runs synchronously inside YouTubeClient.run, so the progress appears before the
        // request is queued.
        activity.showProgress(activity.getString(R.string.loading), false);
    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        // The content must be a String or the cast throws on the main thread. The progress shown
        // by onStart is not dismissed here, so it stays up while createCampaign runs.
        activity.createCampaign((String) content, campaign);
    }

    /**
     * A 403 from YouTube shows the quota dialog; any other failure shows its message.
     */
    @Override
    public void onFailure(Exception e) {
        // The progress is removed first so it never covers the dialog or toast that follows.
        activity.dismissProgress();
        // The status check needs the Google JSON exception type. A plain Exception such as the
        // "Channel not found" failure from YouTubeClient takes the toast branch.
        if (e instanceof GoogleJsonResponseException && ((GoogleJsonResponseException) e).getStatusCode() == 403) {
            AppUtils.showLimitDialog(activity, activity.getString(R.string.quote_limit_content));
        } else {
            activity.showToast(e.getMessage());
        }
    }
}
