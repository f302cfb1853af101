/*
 * Finishes the request for last month's rewards. The progress indicator is closed in both
 * outcomes. On success, the rewarded channels are handed to the fragment's adapter; on error, the
 * message is shown through the fragment.
 */
package unnamed;

import dev.brasano.s2forever.user_reward.Reward_HistoryFragment;

/**
 * Fills the history tab with last month's rewarded channels.
 */
public class HistoryCallback implements Callback<TopLastMonthResponse> {
    public final Reward_HistoryFragment fragment;

    public HistoryCallback(Reward_HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TopLastMonthResponse result) {
        fragment.dismissProgress();
        // The whole list is handed to the adapter as is, to replace what the tab was showing.
        fragment.adapter.setData(result.histories);
    }

    @Override
    public void onError(String error, int code) {
        fragment.dismissProgress();
        Reward_HistoryFragment.showMessage(fragment, error);
    }
}
