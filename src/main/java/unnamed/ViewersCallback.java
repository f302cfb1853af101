/*
 * Handles one page of viewers for the detail screen. Both outcomes hide the progress and the
 * load-more bar and clear loadingMore, so a later scroll can request again.
 */
package unnamed;

import android.view.View;

import dev.brasano.s2forever.my_account.detail.CpDetailActivity;

import java.util.List;

/**
 * Appends one page of viewers after the header and keeps the last one's id as the cursor of the
 * next page.
 */
public class ViewersCallback implements Callback<ViewersResponse> {
    public final CpDetailActivity activity;

    public ViewersCallback(CpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ViewersResponse result) {
        activity.dismissProgress();
        activity.pbLoadMore.setVisibility(View.GONE);
        activity.loadingMore = false;
        List<ViewerItem> viewers = result.viewers;
        if (!viewers.isEmpty()) {
            // The start index is counted before the append, so it includes the header. Example:
            // header plus 10 viewers gives 11, and a page of 10 is announced at positions 11 to
            // 20.
            int start = activity.adapter.getItemCount();
            activity.adapter.data.addAll(viewers);
            activity.adapter.notifyItemRangeInserted(start, viewers.size());
            // An empty page leaves lastViewerId unchanged, so the next scroll asks again with the
            // same cursor.
            activity.lastViewerId = viewers.get(viewers.size() - 1).viewerId;
        }
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        activity.pbLoadMore.setVisibility(View.GONE);
        activity.loadingMore = false;
        // The error text is handed to the activity; the code is not used.
        CpDetailActivity.postMessage(activity, error);
    }
}
