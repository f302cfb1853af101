/*
 * Screen that lists the user's own campaigns page by page. onCreate wires the RecyclerView to a
 * MyCpAdapter over an empty list, with this activity as the adapter's action listener and an
 * EndlessScrollListener attached. It then starts the first fetch with the refresh spinner showing.
 * Replies go to a CampaignsCallback, and pull-to-refresh clears the adapter and restarts from the
 * initial cursor. Item taps open CpDetailActivity, and delete requests open a confirmation dialog.
 */
package dev.brasano.s2forever.my_account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.s2forever.my_account.detail.CpDetailActivity;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.CampaignActionListener;
import unnamed.CampaignsCallback;
import unnamed.CancelClickListener;
import unnamed.DeleteClickListener;
import unnamed.EndlessScrollListener;
import unnamed.ApiCalls;
import unnamed.SpacingItemDecoration;

public class MyCampaignActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, CampaignActionListener {

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.my_campaign_activity;
    }

    //region views
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    //endregion

    public Context mContext;
    public List<CampaignInfo> campaigns;
    public MyCpAdapter adapter;
    /**
     * Paging cursor sent as lastCampaignId; onCreate and onRefresh both start from "-1".
     */
    public String lastCampaignId = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before recyclerView or swipeRefreshLayout is used, because those fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new SpacingItemDecoration(mContext));
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, llm));
        campaigns = new ArrayList<>();
        adapter = new MyCpAdapter(campaigns, mContext);
        // Assigned before setAdapter, so rows bound afterwards report clicks to this activity.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        fetchCampaigns(lastCampaignId);
    }

    /**
     * Requests up to 20 campaigns after lastId by adding these two keys to the defaults map from
     * ApiClient.getDefaults. The reply is handled asynchronously by a CampaignsCallback that holds
     * this activity.
     */
    public final void fetchCampaigns(String lastId) {
        CampaignsCallback callback = new CampaignsCallback(this);
        Map<String, String> map = ApiClient.getDefaults();
        map.put("lastCampaignId", lastId);
        map.put("maxResult", "20");
        ApiCalls.subscribe(callback, ApiClient.api.getAllMyCampaigns(map));
    }

    @Override
    public void onRefresh() {
        // Clears the adapter and resets the cursor first, so the reload begins from an empty
        // adapter and the initial cursor.
        adapter.clear();
        lastCampaignId = "-1";
        fetchCampaigns(lastCampaignId);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's data list, so it must come from a row that is currently
        // bound.
        CampaignInfo campaignInfo = adapter.data.get(position);
        Intent intent = new Intent(mContext, CpDetailActivity.class);
        intent.putExtra("intent_key_campaign_info", campaignInfo);
        startActivity(intent);
    }

    @Override
    public void showDeleteDialog(int position, CampaignInfo campaign) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated with no parent; the view becomes the dialog's content through builder.setView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice_delete_campaign, null);
        Button btnAgree = view.findViewById(R.id.btnAgree);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        // attach the inflated layout to the builder
        builder.setView(view);

        final Dialog alertDialog = builder.create();
        alertDialog.show();

        // Listeners are attached after show(); the delete listener receives the campaign, its
        // position and the dialog.
        btnAgree.setOnClickListener(new DeleteClickListener(this, campaign, position, alertDialog));

        btnCancel.setOnClickListener(new CancelClickListener(this, alertDialog));

    }
}
