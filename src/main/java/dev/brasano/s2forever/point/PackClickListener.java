/*
 * Bound to one row by PurchaseCoinAdapter, it holds that row's pack and hands it to
 * PurchaseCoinActivity.buy when the row is tapped.
 */
package dev.brasano.s2forever.point;

import android.view.View;

import unnamed.IapItem;

public class PackClickListener implements View.OnClickListener {
    public final PurchaseCoinActivity activity;
    public final IapItem item;

    public PackClickListener(PurchaseCoinActivity activity, IapItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        activity.buy(item);
    }
}
