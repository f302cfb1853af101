/*
 * Handles the reply to a next-campaign request for SubscribeActivity. Both outcomes first dismiss
 * the progress dialog. Then success binds a new campaign, and an error shows a load-failure toast.
 */
package unnamed;

import android.widget.Toast;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

import java.util.List;

public class NextCampaignCallback implements Callback<CampaignListResponse> {
  public final SubscribeActivity activity;

  public NextCampaignCallback(SubscribeActivity activity) {
    this.activity = activity;
  }

  /**
   * If the id matches the last one, no new channel exists, so the user gets a toast and nothing is
   * bound. Otherwise the id is saved and only the first campaign is bound; an empty list changes
   * nothing.
   */
  @Override
  public void onSuccess(CampaignListResponse result) {
    activity.dismissProgress();
    // equals is called on the stored id, so that stored id must be non-null; a null result.Id
    // simply counts as a new id.
    if (SubscribeActivity.getLastCampaignId(activity).equals(result.Id)) {
      Toast.makeText(SubscribeActivity.getContext(activity), R.string.wait_new_channel, Toast.LENGTH_LONG).show();
    } else {
      SubscribeActivity.setLastCampaignId(activity, result.Id);
      List<CampaignResult> campaigns = AppUtils.toCampaignResults(result.campaigns);
      if (campaigns.size() > 0) {
        SubscribeActivity.callBindCampaign(activity, campaigns.get(0));
      }
    }
  }

  @Override
  public void onError(String error, int errorCode) {
    activity.dismissProgress();
    // The server's error text and code are ignored, so the user always sees the same generic
    // message.
    Toast.makeText(SubscribeActivity.getContext(activity), activity.getString(R.string.string_load_campaign_error), Toast.LENGTH_LONG).show();
  }
}
