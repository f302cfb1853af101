/*
 * Reuses the search button's behaviour by building a new SearchButtonListener for each search
 * action and calling its onClick with the text view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;

/**
 * The keyboard's search key does what the search button does; other editor actions are left to
 * the system.
 */
public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the system run its default handling for that action.
            return false;
        }
        new SearchButtonListener(activity).onClick(view);
        // Returning true marks the search action as consumed.
        return true;
    }
}
