/*
 * Bottom-navigation handler for SubcribeRewardActivity. Each tab id looks up its cached fragment
 * through the activity's static accessors. On first use it creates and registers the fragment,
 * then passes it to switchFragment. All three fragments are built for RewardType.Sub.
 */
package unnamed;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import dev.brasano.s2forever.user_reward.RewardType;
import dev.brasano.s2forever.user_reward.Reward_BonusFragment;
import dev.brasano.s2forever.user_reward.Reward_HistoryFragment;
import dev.brasano.s2forever.user_reward.Reward_RankFragment;
import dev.brasano.s2forever.user_reward.SubcribeRewardActivity;
import dev.brasano.sub4sub2.R;

/**
 * Switches the reward screen between its bonus, rank and history tabs. Each tab's fragment is
 * created and added on its first selection and only shown again afterwards.
 */
public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final SubcribeRewardActivity activity;

    public NavigationListener(SubcribeRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment target;
        switch (item.getItemId()) {
            case R.id.action_reward:
                target = SubcribeRewardActivity.getBonusFragment(activity);
                if (target == null) {
                    // addTab receives whatever setBonusFragment returns, so that setter must
                    // return the fragment it stored; the cache is set before the add, so later
                    // taps find the fragment.
                    target = addTab(SubcribeRewardActivity.setBonusFragment(activity, Reward_BonusFragment.newInstance(RewardType.Sub)));
                }
                break;
            case R.id.action_rank:
                target = SubcribeRewardActivity.getRankFragment(activity);
                if (target == null) {
                    target = addTab(SubcribeRewardActivity.setRankFragment(activity, Reward_RankFragment.newInstance(RewardType.Sub)));
                }
                break;
            case R.id.action_history:
                target = SubcribeRewardActivity.getHistoryFragment(activity);
                if (target == null) {
                    target = addTab(SubcribeRewardActivity.setHistoryFragment(activity, Reward_HistoryFragment.newInstance(RewardType.Sub)));
                }
                break;
            default:
                // Returning false leaves the tapped item unselected in the navigation bar.
                return false;
        }
        // This runs for new and cached fragments alike, so a fragment that was just added is
        // switched to in the same call.
        SubcribeRewardActivity.switchFragment(activity, target);
        return true;
    }

    public final Fragment addTab(Fragment fragment) {
        // commit schedules the add rather than running it, so the fragment is not yet attached
        // when switchFragment receives it.
        SubcribeRewardActivity.getFragmentManager(activity).beginTransaction().add(R.id.container, fragment).commit();
        return fragment;
    }
}
