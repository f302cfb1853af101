/*
 * Fragment that lists bonus rewards. onCreateView inflates and binds the layout; onViewCreated
 * then reads the RewardType argument, attaches an empty RewardBonusAdapter, shows a loading
 * message and starts the getRewards request with a BonusRewardCallback holding this fragment.
 * newInstance must be used to create it so that the argument Bundle exists.
 */
package dev.brasano.s2forever.user_reward;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.s2forever.S2Application;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.BonusRewardCallback;
import unnamed.ApiCalls;
import unnamed.SpacingItemDecoration;

public class Reward_BonusFragment extends BaseFragment{

	public RewardType rewardType = RewardType.Sub;

	@BindView(R.id.recyclerView) public RecyclerView recyclerView;

	public RewardBonusAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_reward_bonus, container, false);
		ButterKnife.bind(this,contentView);
		return contentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Reads the key that newInstance writes; a fragment built with the plain constructor has
		// no arguments and this call throws.
		rewardType = (RewardType) getArguments().get("rewardType");
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new SpacingItemDecoration(S2Application.appContext));
		adapter = new RewardBonusAdapter(new ArrayList<>(), getContext(), rewardType);
		recyclerView.setAdapter(adapter);

		showProgress(getString(R.string.loading),false);

		BonusRewardCallback bonusRewardCallback = new BonusRewardCallback(this);

		Map<String,String> map = ApiClient.getDefaults();

		// Sends only the default parameters from ApiClient, with no type entry, unlike the rank
		// and history fragments.
		ApiCalls.subscribe(bonusRewardCallback,ApiClient.api.getRewards(map));
	}

	public static Reward_BonusFragment newInstance(RewardType rewardType){
		Bundle bundle = new Bundle();
		bundle.putSerializable("rewardType",rewardType);
		Reward_BonusFragment bonusFragment = new Reward_BonusFragment();
		bonusFragment.setArguments(bundle);
		return bonusFragment;
	}
}
