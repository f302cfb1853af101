/*
 * Shows one campaign's details above a paged list of the accounts that viewed or subscribed to it.
 * onCreate reads the CampaignInfo from the launching intent and builds a RecyclerView whose
 * adapter starts empty, so it shows only its header row. It then attaches the scroll and adapter
 * listeners and asks for the first page. requestViewers checks the network, shows a progress
 * indicator chosen by loadingMore, and passes the server call to the shared callback field, which
 * receives every page's response.
 */
package dev.brasano.s2forever.my_account.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.app_utils.Constant;
import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ApiCalls;
import unnamed.SpacingItemDecoration;
import unnamed.ViewerAdapterListener;
import unnamed.ViewerItem;
import unnamed.ViewerScrollListener;
import unnamed.ViewersCallback;
import unnamed.ViewersResponse;

public class CpDetailActivity extends BaseActivity {
    @BindView(R.id.rcvViewers)
    public RecyclerView rcvViewers;
    public CpDetailAdapter adapter;
    public CampaignInfo campaignInfo;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;

    /**
     * Picks the indicator requestViewers shows: false uses the blocking progress dialog, true uses
     * the small pbLoadMore bar under the list.
     */
    public boolean loadingMore;
    /**
     * Paging cursor; "-1" is what onCreate sends for the first page.
     */
    public String lastViewerId = "-1";

    // Static forwarders that let helper classes show a message on this screen.
    public static void postMessage(CpDetailActivity activity, String message) {
        activity.showToast(message);
    }

    public static void notifyMessage(CpDetailActivity activity, String message) {
        activity.showToast(message);
    }

    public static void displayMessage(CpDetailActivity activity, String message) {
        activity.showToast(message);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_campaign_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The intent must carry a CampaignInfo under this key; without it campaignInfo is null and
        // the type check below throws NullPointerException.
        campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("intent_key_campaign_info");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvViewers.setLayoutManager(layoutManager);
        rcvViewers.addItemDecoration(new SpacingItemDecoration(S2Application.appContext));
        rcvViewers.addOnScrollListener(new ViewerScrollListener(this, layoutManager));

        // Type "2" maps to VIEW; any other value, "1" included, maps to SUBSCRIBE, which decides
        // the row labels.
        Constant.CampaignType type = campaignInfo.getCampagnType().equals("2") ? Constant.CampaignType.VIEW
                : Constant.CampaignType.SUBSCRIBE;
        adapter = new CpDetailAdapter(new ArrayList<ViewerItem>(), campaignInfo, this, type);
        rcvViewers.setAdapter(adapter);

        adapter.listener = new ViewerAdapterListener(this);
        getSupportActionBar().setTitle(getString(R.string.campaign_detail));

        // First page: up to 10 items starting from the "-1" cursor.
        requestViewers(campaignInfo.getCampagnId(), "10", lastViewerId);
    }

    public static void loadViewers(CpDetailActivity activity, String campaignId, String maxResult,
                                   String lastViewerId) {
        activity.requestViewers(campaignId, maxResult, lastViewerId);
    }

    /**
     * Built once with this activity and reused for every request, so all pages arrive through the
     * same handler.
     */
    public Callback<ViewersResponse> callback = new ViewersCallback(this);

    public final void requestViewers(String campaignId, String maxResult, String lastViewerId) {

        // Offline: only a toast is shown, and nothing is requested or changed.
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(R.string.no_internet);
            return;
        }
        if (!loadingMore)
            showProgress(getString(R.string.loading), false);
        else
            pbLoadMore.setVisibility(View.VISIBLE);

        Map<String, String> params = ApiClient.getDefaults();
        params.put("campaignId", campaignId);
        params.put("maxResult", maxResult);
        params.put("lastViewerId", lastViewerId);
        ApiCalls.subscribe(callback, ApiClient.api.getListViewers(params));
    }
}
