/*
 * Drives paged channel search for SearchActivity. onStart shows full-screen progress for the first
 * page or the load-more bar for later pages. onSuccess turns each ChannelInfo into a
 * CampaignResult, appends the results and stores the next page token. onFailure hides both
 * indicators and reports the error.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCallback implements RequestCallback {
    public final SearchActivity searchActivity;

    public SearchCallback(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onFailure(Exception e) {
        searchActivity.dismissProgress();
        searchActivity.pbLoadMore.setVisibility(View.GONE);
        // For HTTP errors, only status 403 shows the quota-limit dialog; any other status shows
        // nothing.
        if (e instanceof GoogleJsonResponseException) {
            GoogleJsonResponseException ex = (GoogleJsonResponseException) e;
            if (ex.getStatusCode() == 403) {
                AppUtils.showLimitDialog(searchActivity, searchActivity.getString(R.string.quote_limit_search_content));
            }
        } else if ("Daily Limit Exceeded".equals(e.getMessage())) {
            AppUtils.showLimitDialog(searchActivity, searchActivity.getString(R.string.quote_limit_search_content));
        } else {
            searchActivity.showToast(e.getMessage());
        }
    }

    @Override
    public void onStart() {
        // A null or empty token means no page has been loaded yet, so this is treated as a
        // first-page load.
        if (TextUtils.isEmpty(searchActivity.nextPageToken)) {
            searchActivity.showProgress(searchActivity.getString(R.string.loading), false);
        } else {
            searchActivity.pbLoadMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        searchActivity.dismissProgress();
        searchActivity.pbLoadMore.setVisibility(View.GONE);
        // Unchecked cast: the content is assumed to be a list of ChannelInfo.
        List<ChannelInfo> items = (List<ChannelInfo>) content;

        List<CampaignResult> campaignResults = new ArrayList<>();
        for (ChannelInfo channelInfo : items) {
            campaignResults.add(new CampaignResult(channelInfo));
        }

        searchActivity.adapter.addItems(campaignResults);
        // This token decides, on the next onStart, whether the load-more bar or full progress is
        // shown.
        searchActivity.nextPageToken = pageResult.nextPageToken;
    }
}
