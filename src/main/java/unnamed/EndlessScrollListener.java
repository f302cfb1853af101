/*
 * Connects endless scrolling to one of two screens. The constructor that was used decides which
 * activity field is set, and onLoadMore checks which one is not null. Each load shows the screen's
 * bottom progress bar and continues from the cursor stored on the activity; the page and total
 * arguments are not used.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import dev.brasano.s2forever.my_account.MyCampaignActivity;
import dev.brasano.s2forever.my_profile.PayHistoryActivity;

/**
 * Loads the next page of the payment history or of the user's campaigns, from the cursor the last
 * page left.
 */
public class EndlessScrollListener extends EndlessRecyclerViewScrollListener {
    public PayHistoryActivity payHistoryActivity;
    public MyCampaignActivity myCampaignActivity;

    /**
     * Only payHistoryActivity is set, so myCampaignActivity stays null and onLoadMore always takes
     * the payment branch.
     */
    public EndlessScrollListener(PayHistoryActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        payHistoryActivity = activity;
    }

    public EndlessScrollListener(MyCampaignActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        myCampaignActivity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The choice depends only on which field is not null. Since the constructors set exactly
        // one field, each listener serves one screen for its whole life.
        if (payHistoryActivity != null) {
            payHistoryActivity.pbLoadMore.setVisibility(View.VISIBLE);
            PayHistoryActivity.loadPaymentsWith(payHistoryActivity, payHistoryActivity.lastIndex, "10");
        } else {
            myCampaignActivity.pbLoadMore.setVisibility(View.VISIBLE);
            myCampaignActivity.fetchCampaigns(myCampaignActivity.lastCampaignId);
        }
    }
}
