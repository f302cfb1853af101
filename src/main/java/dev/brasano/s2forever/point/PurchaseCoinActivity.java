/*
 * Runs the coin shop in order: onCreate shows the stored balance, makes an empty adapter and
 * requests the packs, which IapItemsCallback appends. A row tap calls buy; the purchase listener
 * passes a paid purchase to creditPurchase, and PurchaseCreditCallback stores and shows the new
 * balance. Each backend call opens a non-cancelable progress dialog here, and its callback closes
 * it on success or error.
 */
package dev.brasano.s2forever.point;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dev.brasano.sub4sub2.R;

import java.math.BigInteger;
import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.IapItem;
import unnamed.PrefsHelper;
import unnamed.PurchaseCoinListener;
import unnamed.PurchaseData;
import unnamed.PurchaseHelper;
import unnamed.ApiCalls;

/**
 * Lists the coin packs the backend sells. A tap buys one through Play billing; a paid purchase is
 * sent to the backend, which credits its coins to the user's balance.
 */
public class PurchaseCoinActivity extends BaseActivity {
    public TextView tvCoin;
    public RecyclerView rcvItems;
    public PurchaseCoinAdapter adapter;
    public PurchaseHelper purchaseHelper;

    @Override public int getLayoutResource() {
        return R.layout.activity_purchase_coin;
    }

    @Override public boolean hasToolbar() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCoin = (TextView) findViewById(R.id.tvCoin);
        rcvItems = (RecyclerView) findViewById(R.id.rcvItems);
        // The stored balance must hold a whole decimal number, since showPoint parses it with
        // BigInteger, which throws on anything else.
        showPoint(PrefsHelper.getString("pref_user_point"));
        rcvItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps this list, and IapItemsCallback appends to adapter.data and then
        // notifies, so the rows appear only after that answer.
        adapter = new PurchaseCoinAdapter(new ArrayList<IapItem>(), this);
        rcvItems.setAdapter(adapter);
        purchaseHelper = new PurchaseHelper(this);
        // Not cancelable, so the screen stays blocked until IapItemsCallback dismisses the dialog
        // in either of its branches.
        showProgress(getString(R.string.loading), false);
        ApiCalls.subscribe(new IapItemsCallback(this), ApiClient.api.getIapItems(ApiClient.getDefaults()));
    }

    public void showPoint(String point) {
        // BigInteger holds a balance of any size: the string "1234567" reaches formatThousands as
        // the number 1234567, with no int or long limit.
        tvCoin.setText(AppUtils.formatThousands(new BigInteger(point)));
    }

    /**
     * The user's id goes with the purchase as its developer payload.
     */
    public void buy(IapItem item) {
        // The purchase listener gets this activity, so it can pass a finished purchase back to
        // creditPurchase.
        purchaseHelper.launchPurchaseFlow(item.productId, PrefsHelper.getString("pref_user_id"), new PurchaseCoinListener(this));
    }

    public void creditPurchase(PurchaseData purchase) {
        // The dialog stays up until PurchaseCreditCallback answers; the purchase goes to iapV2 as
        // an in-app item, together with the stored email.
        showProgress(getString(R.string.loading), false);
        ApiClient.iapV2(PrefsHelper.getString("pref_user_email"), PurchaseHelper.ITEM_TYPE_INAPP, purchase, new PurchaseCreditCallback(this));
    }
}
