/*
 * Fills the pack list once the backend answers getIapItems: either way it first closes the
 * progress dialog opened in onCreate. On success it appends the packs to the adapter's list and
 * redraws the whole list; on failure it only shows the message.
 */
package dev.brasano.s2forever.point;

import unnamed.Callback;
import unnamed.IapItemsResponse;

/**
 * Shows the coin packs the backend sells.
 */
public class IapItemsCallback implements Callback<IapItemsResponse> {
    public final PurchaseCoinActivity activity;

    public IapItemsCallback(PurchaseCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IapItemsResponse result) {
        activity.dismissProgress();
        activity.adapter.data.addAll(result.items);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        activity.showToast(error);
    }
}
