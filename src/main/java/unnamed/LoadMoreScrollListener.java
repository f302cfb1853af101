/*
 * Scroll listener built on a LinearLayoutManager for one SearchActivity. The page and count
 * arguments of onLoadMore are ignored, because paging is driven only by the activity's
 * nextPageToken.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;

/**
 * Fetches the next page of a keyword search; after the last page the token is empty and nothing
 * is fetched.
 */
public class LoadMoreScrollListener extends EndlessRecyclerViewScrollListener {
    public final SearchActivity activity;

    public LoadMoreScrollListener(SearchActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Null and "" both count as empty here, so a missing token also stops paging.
        if (!TextUtils.isEmpty(activity.nextPageToken)) {
            activity.fetchNextPage();
        }
    }
}
