/*
 * Activity with a bottom navigation bar that switches between the bonus, rank and history reward
 * fragments by hiding and showing them. onCreate binds views, installs a NavigationListener
 * holding this activity and selects the reward item, forcing labels on every item. The static
 * getters and setters expose the fragment fields and manager to outside code such as the listener,
 * and switchFragment hides every added fragment and shows the target in one transaction.
 */
package dev.brasano.s2forever.user_reward;

import android.os.Bundle;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.sub4sub2.R;

import unnamed.BaseActivity;
import unnamed.NavigationListener;

public class SubcribeRewardActivity extends BaseActivity{

	public FragmentManager fragmentManager;

	@BindView(R.id.bottom_navi) public BottomNavigationView bottomNavigationView;

	public Reward_BonusFragment bonusFragment;

	public Reward_RankFragment rankFragment;

	public Reward_HistoryFragment historyFragment;

	/**
	 * Built during field initialisation, before onCreate runs; it is attached to the bar only in
	 * onCreate.
	 */
	public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
			new NavigationListener(this);

	public static Reward_BonusFragment getBonusFragment(SubcribeRewardActivity activity) {
		return activity.bonusFragment;
	}

	public static FragmentManager getFragmentManager(SubcribeRewardActivity activity) {
		return activity.fragmentManager;
	}

	public static Reward_RankFragment getRankFragment(SubcribeRewardActivity activity) {
		return activity.rankFragment;
	}

	public static Reward_HistoryFragment getHistoryFragment(SubcribeRewardActivity activity) {
		return activity.historyFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// Assigned before the listener is installed and the item selected, since selecting an item
		// can notify the listener, which may rely on this manager through switchFragment.
		fragmentManager = getSupportFragmentManager();
		bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
		bottomNavigationView.setSelectedItemId(R.id.action_reward);

		// The cast relies on the bar's first child being its menu view. LABELED shows text under
		// every item, even when there are more than three, and buildMenuView rebuilds the item
		// views so the new mode takes effect.
		BottomNavigationMenuView menuView
				= (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
		menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
		menuView.buildMenuView();

		getSupportActionBar().setTitle(getString(R.string.sub_reward));
	}

	@Override
	public boolean hasToolbar() {
		return true;
	}

	/**
	 * Each setter returns the fragment it stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static Reward_BonusFragment setBonusFragment(SubcribeRewardActivity activity, Reward_BonusFragment bonusFragment) {
		activity.bonusFragment = bonusFragment;
		return bonusFragment;
	}

	public static Reward_RankFragment setRankFragment(SubcribeRewardActivity activity, Reward_RankFragment rankFragment) {
		activity.rankFragment = rankFragment;
		return rankFragment;
	}

	public static Reward_HistoryFragment setHistoryFragment(SubcribeRewardActivity activity, Reward_HistoryFragment historyFragment) {
		activity.historyFragment = historyFragment;
		return historyFragment;
	}

	@Override
	public int getLayoutResource() {
		return R.layout.activity_sub_reward;
	}

	public static void switchFragment(SubcribeRewardActivity activity, Fragment target){
		// Covers a call made before onCreate has assigned the manager.
		if (activity.fragmentManager == null)
			activity.fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();

		// Null fragments and those not yet added are skipped. If the target is one of the three it
		// is hidden here as well, but the show queued after the hides leaves it visible.
		if (activity.rankFragment != null && activity.rankFragment.isAdded()){
			transaction.hide(activity.rankFragment);
		}

		if (activity.historyFragment != null && activity.historyFragment.isAdded()){
			transaction.hide(activity.historyFragment);
		}

		if (activity.bonusFragment != null && activity.bonusFragment.isAdded()){
			transaction.hide(activity.bonusFragment);
		}

		// show only changes visibility; the target must already be added to this manager to
		// appear.
		transaction.show(target);
		// commit runs the transaction asynchronously and throws if called after the activity has
		// saved its state.
		transaction.commit();
	}
}
