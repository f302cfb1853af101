/*
 * A RecyclerView scroll listener that asks the detail activity for ten more viewers whenever the
 * base class signals the end of the list. It sets the activity's loadingMore flag, which
 * ViewersCallback clears when the page or error arrives.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import dev.brasano.s2forever.my_account.detail.CpDetailActivity;

/**
 * Loads the next page of a campaign's viewers with the load-more bar, once the first page has
 * given a cursor.
 */
public class ViewerScrollListener extends EndlessRecyclerViewScrollListener {
    public final CpDetailActivity activity;

    public ViewerScrollListener(CpDetailActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // "-1" in lastViewerId means no cursor yet, so no request is made.
        if ("-1".equals(activity.lastViewerId)) {
            return;
        }
        // Raised before the call; both ViewersCallback outcomes reset it to false.
        activity.loadingMore = true;
        // The page size is passed as the string "10", and the last stored viewer id is the cursor.
        CpDetailActivity.loadViewers(activity, activity.campaignInfo.getCampagnId(), "10", activity.lastViewerId);
    }
}
