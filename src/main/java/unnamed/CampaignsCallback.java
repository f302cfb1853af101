/*
 * Handles one page of the user's campaigns for MyCampaignActivity. Both outcomes stop the
 * pull-to-refresh spinner and hide the load-more bar. A page with campaigns is appended through
 * addItems, and its last campaign's id becomes lastCampaignId for the next request.
 */
package unnamed;

import android.view.View;

import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.s2forever.my_account.MyCampaignActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends one page of the user's campaigns and keeps the last one's id as the cursor of the next
 * page.
 */
public class CampaignsCallback implements Callback<CampaignListResponse> {
    public final MyCampaignActivity activity;

    public CampaignsCallback(MyCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CampaignListResponse result) {
        // Stopped first in both paths, so the indicators never stay on after an answer.
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.pbLoadMore.setVisibility(View.GONE);
        List<CampaignInfo> campaigns = new ArrayList<CampaignInfo>(AppUtils.toCampaignResults(result.campaigns));
        // An empty page adds nothing and leaves lastCampaignId as it was, so the next load asks
        // again from the same campaign.
        if (!campaigns.isEmpty()) {
            activity.adapter.addItems(campaigns);
            activity.lastCampaignId = campaigns.get(campaigns.size() - 1).getCampagnId();
        }
    }

    @Override
    public void onError(String error, int code) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.pbLoadMore.setVisibility(View.GONE);
        activity.showToast(error);
    }
}
