/*
 * Handles the backend's answer to a purchase credit. Either way it first closes the progress
 * dialog that creditPurchase opened. On failure it shows only the error message.
 */
package dev.brasano.s2forever.point;

import dev.brasano.sub4sub2.R;

import unnamed.Callback;
import unnamed.PrefsHelper;
import unnamed.PurchaseResult;

/**
 * Stores and shows the balance the backend gives after crediting a purchase, and tells the user
 * how many coins were added.
 */
public class PurchaseCreditCallback implements Callback<PurchaseResult> {
    public final PurchaseCoinActivity activity;

    public PurchaseCreditCallback(PurchaseCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PurchaseResult result) {
        activity.dismissProgress();
        // Stored before it is shown, so the balance onCreate reads next time matches the one on
        // screen; result.point must be a decimal string for showPoint's BigInteger parse.
        PrefsHelper.putString("pref_user_point", result.point);
        activity.showPoint(result.point);
        activity.showToast(activity.getString(R.string.purchase_coin_added, result.coin));
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        activity.showToast(error);
    }
}
