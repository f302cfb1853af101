/*
 * Shows a scrolling, paged list of payment records fetched with getIapHistory. onCreate sets up
 * the list with a vertical layout, spacing, an EndlessScrollListener and an empty
 * PayHistoryAdapter, then requests the first page. Each request sends lastIndex and maxSize on top
 * of the ApiClient defaults, and a new PayHistoryCallback receives the result. Pull-to-refresh
 * empties the adapter and starts again from "-1". The static loadPaymentsWith lets code holding
 * the activity ask for more pages.
 */
package dev.brasano.s2forever.my_profile;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.s2forever.S2Application;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.PayHistoryCallback;
import unnamed.PaymentItem;
import unnamed.ApiCalls;
import unnamed.SpacingItemDecoration;

public class PayHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcvViewers) public RecyclerView rcvViewers;
    @BindView(R.id.pbLoadMore) public ProgressBar pbLoadMore;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * "-1" is the cursor sent for the first page. onRefresh resets it to this value.
     */
    public String lastIndex = "-1";
    public PayHistoryAdapter adapter;

    @Override public int getLayoutResource() {
        return R.layout.activity_payment_history;
    }

    @Override public boolean hasToolbar() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.buy_coin_history));
        LinearLayoutManager layoutManager  = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvViewers.setLayoutManager(layoutManager);
        rcvViewers.addItemDecoration(new SpacingItemDecoration(S2Application.appContext));
        rcvViewers.addOnScrollListener(new EndlessScrollListener(this, layoutManager));
        adapter = new PayHistoryAdapter(new ArrayList<PaymentItem>(), this);
        rcvViewers.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner is turned on before the first request, so the list shows as loading
        // until something turns it off.
        swipeRefreshLayout.setRefreshing(true);
        // Every request from this class asks for pages of "10".
        loadPayments(lastIndex, "10");
    }

    public static void loadPaymentsWith(PayHistoryActivity activity, String lastIndex, String maxSize) {
        activity.loadPayments(lastIndex, maxSize);
    }

    @Override public void onRefresh() {
        if (adapter.data != null && adapter.data.size() > 0) {
            // The size is read before clear(), because notifyItemRangeRemoved needs the old count.
            // E.g. 10 rows clear to an empty list and items 0 to 9 are reported as removed.
            int len = adapter.data.size();
            adapter.data.clear();
            adapter.notifyItemRangeRemoved(0, len);
        }
        // Resetting the cursor makes the reload start at the first page rather than after the last
        // row shown.
        lastIndex = "-1";
        loadPayments(lastIndex, "10");
    }

    public final void loadPayments(String lastIndex, String maxSize) {
        // A new callback is made for each request, which ties it to this activity.
        final PayHistoryCallback callback = new PayHistoryCallback(this);
        Map<String, String> params = ApiClient.getDefaults();
        params.put("lastIndex", lastIndex);
        params.put("maxSize", maxSize);
        ApiCalls.subscribe(callback, ApiClient.api.getIapHistory(params));
    }
}
