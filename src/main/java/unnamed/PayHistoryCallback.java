/*
 * Callback for one page of payment history on PayHistoryActivity. Both outcomes first stop the
 * pull-to-refresh spinner and hide the load-more bar, so neither stays visible after a reply.
 */
package unnamed;

import android.view.View;

import dev.brasano.s2forever.my_profile.PayHistoryActivity;

import java.util.List;

/**
 * Appends one page of coin purchases and keeps the last one's id as the cursor of the next page.
 */
public class PayHistoryCallback implements Callback<IapHistoryResponse> {
    public final PayHistoryActivity activity;

    public PayHistoryCallback(PayHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IapHistoryResponse result) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.pbLoadMore.setVisibility(View.GONE);
        List<PaymentItem> payments = result.payments;
        // An empty page leaves lastIndex unchanged, so the next request sends the same cursor
        // again.
        if (!payments.isEmpty()) {
            // The old size becomes the insert start: for example, 20 existing rows plus 10 new
            // ones notifies positions 20 to 29.
            int start = activity.adapter.data.size();
            activity.adapter.data.addAll(payments);
            activity.adapter.notifyItemRangeInserted(start, payments.size());
            activity.lastIndex = payments.get(payments.size() - 1).id;
        }
    }

    @Override
    public void onError(String error, int code) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.pbLoadMore.setVisibility(View.GONE);
        activity.showToast(error);
    }
}
