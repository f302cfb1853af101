/*
 * Fragment that lists the month's top channels by subs or views. onCreateView inflates and binds
 * the layout with its list and guide text; onViewCreated reads the RewardType argument, attaches
 * an empty RewardRankAdapter in the same type, shows a loading message and starts
 * getTopSubsViewsMonth with a RankCallback holding this fragment. newInstance supplies the
 * argument.
 */
package dev.brasano.s2forever.user_reward;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.s2forever.S2Application;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.RankCallback;
import unnamed.ApiCalls;
import unnamed.SpacingItemDecoration;

public class Reward_RankFragment extends BaseFragment {

	public RewardType rewardType = RewardType.Sub;

	@BindView(R.id.tvGuide) public TextView tvGuide;

	@BindView(R.id.recyclerView) public RecyclerView recyclerView;
	public RewardRankAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_reward_rank, container, false);
		ButterKnife.bind(this,contentView);
		return contentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Needs the "rewardType" argument set by newInstance; without an argument Bundle this call
		// throws.
		rewardType = (RewardType) getArguments().getSerializable("rewardType");
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.addItemDecoration(new SpacingItemDecoration(S2Application.appContext));
		adapter = new RewardRankAdapter(new ArrayList<>(), getContext(), rewardType);
		recyclerView.setAdapter(adapter);
		showProgress(getString(R.string.loading),false);
		showProgress(getString(R.string.loading),false);

		// Request type code: Sub sends "1", View sends "2"; the adapter gets the same RewardType,
		// so the counts it shows match the requested kind.
		String type = rewardType == RewardType.Sub?"1":"2";
		RankCallback rankCallback = new RankCallback(this);
		Map<String,String> map = ApiClient.getDefaults();
		map.put("type",type);
		// The request carries the default parameters plus the type entry added above.
		ApiCalls.subscribe(rankCallback,ApiClient.api.getTopSubsViewsMonth(map));
	}

	public static Reward_RankFragment newInstance(RewardType rewardType){
		Bundle bundle = new Bundle();
		bundle.putSerializable("rewardType",rewardType);
		Reward_RankFragment rankFragment = new Reward_RankFragment();
		rankFragment.setArguments(bundle);
		return rankFragment;
	}
}
