/*
 * Reads and trims the query, hides the keyboard, and resets the paging state before handing the
 * query to SearchActivity.performSearch.
 */
package unnamed;

import android.view.View;

import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;

/**
 * Starts a new search for the text in the search box: the old results and page token are dropped
 * first, so the results start again from the first page.
 */
public class SearchButtonListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trimming means a query of only spaces reaches performSearch as an empty string.
        String query = activity.searchView.getQuery().toString().trim();
        AppUtils.hideKeyboard(activity);
        // The adapter is cleared before the search runs, so no rows from the previous query stay
        // above the new results.
        activity.adapter.clear();
        activity.nextPageToken = "";
        SearchActivity.performSearch(activity, query);
    }
}
