/*
 * Robolectric test of the reward screen's three bottom-navigation tabs against the backend reached
 * through ApiClient. It first fetches the monthly rank and last-month history with type "1" on its
 * own. It then opens the screen and checks that each tab, once its adapter reaches the expected
 * size, shows that same first entry. It also checks that selecting a tab hides the previous
 * fragment.
 */
package dev.brasano.s2forever.user_reward;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dev.brasano.s2forever.TestSupport;
import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.RankItem;
import unnamed.RewardHistoryItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    /**
     * Unlike TermsTest.row, this does not idle the main looper. It only measures the list and lays
     * it out in a 1000 by 4000 box, so the holder for the position exists.
     */
    static String rowText(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsTheBackendsEntries() throws IOException {
        TestSupport.signIn("chloe.codes@example.com");
        Map<String, String> sub = ApiClient.getDefaults();
        sub.put("type", "1");
        List<RankItem> rank = ApiClient.api.getTopSubsViewsMonth(sub).execute().body().rankList;
        List<RewardHistoryItem> history = ApiClient.api.getTopLastMonth(sub).execute().body().histories;
        // An empty list would make the later get(0) calls throw, so both lists must hold data for
        // this account.
        assertFalse(rank.isEmpty());
        assertFalse(history.isEmpty());

        SubcribeRewardActivity activity = Robolectric.setupActivity(SubcribeRewardActivity.class);
        // The bonus tab is expected to list exactly three prizes, with 3000 in the first row and
        // 1000 in the last.
        TestSupport.waitUntil(() -> activity.bonusFragment.adapter != null && activity.bonusFragment.adapter.getItemCount() == 3);
        assertEquals("3000", rowText(activity.bonusFragment.recyclerView, 0, R.id.tvCount));
        assertEquals("1000", rowText(activity.bonusFragment.recyclerView, 2, R.id.tvCount));

        activity.bottomNavigationView.setSelectedItemId(R.id.action_rank);
        TestSupport.waitUntil(() -> activity.rankFragment.adapter != null && activity.rankFragment.adapter.getItemCount() == rank.size());
        assertTrue(activity.bonusFragment.isHidden());
        assertEquals(rank.get(0).channelName, rowText(activity.rankFragment.recyclerView, 0, R.id.tvChannelName));
        assertEquals(rank.get(0).subCount, rowText(activity.rankFragment.recyclerView, 0, R.id.tvCount));

        activity.bottomNavigationView.setSelectedItemId(R.id.action_history);
        TestSupport.waitUntil(() -> activity.historyFragment.adapter != null && activity.historyFragment.adapter.getItemCount() == history.size());
        assertTrue(activity.rankFragment.isHidden());
        assertEquals(history.get(0).channelName, rowText(activity.historyFragment.recyclerView, 0, R.id.tvChannelName));
        // History rows show the subscribe coins wrapped as "Received: N coins".
        assertEquals("Received: " + history.get(0).subCoins + " coins", rowText(activity.historyFragment.recyclerView, 0, R.id.tvCoin));
    }
}
