/*
 * Takes SearchActivity through one channel-URL lookup: progress on start, then on success a single
 * CampaignResult wrapping the ChannelInfo is added to the adapter.
 */
package unnamed;

import android.view.View;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;
import dev.brasano.sub4sub2.R;

import java.util.Collections;

/**
 * Shows the one channel that a channel URL names as the only result, ready to be picked.
 */
public class UrlSearchCallback implements RequestCallback {
    public final SearchActivity searchActivity;

    public UrlSearchCallback(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onStart() {
        searchActivity.showProgress(searchActivity.getString(R.string.loading), false);
    }

    @Override
    public void onSuccess(Object content, PageResult pageResult) {
        searchActivity.dismissProgress();
        // content must be a ChannelInfo, otherwise the cast throws ClassCastException.
        searchActivity.adapter.addItems(Collections.singletonList(new CampaignResult((ChannelInfo) content)));
    }

    /**
     * A 403 from YouTube shows the quota dialog; any other failure shows its message.
     */
    @Override
    public void onFailure(Exception e) {
        searchActivity.dismissProgress();
        // The load-more bar is hidden as well, so no loading indicator stays visible after a
        // failure.
        searchActivity.pbLoadMore.setVisibility(View.GONE);
        if (e instanceof GoogleJsonResponseException && ((GoogleJsonResponseException) e).getStatusCode() == 403) {
            AppUtils.showLimitDialog(searchActivity, searchActivity.getString(R.string.quote_limit_search_content));
        } else {
            // Other failures show the exception's message as a toast; that message can be null.
            searchActivity.showToast(e.getMessage());
        }
    }
}
