package unnamed;

import dev.brasano.s2forever.point.PurchaseCoinActivity;
import dev.brasano.sub4sub2.R;

/**
 * Purchase listener that keeps a reference to a PurchaseCoinActivity.
 */
public class PurchaseCoinListener implements PurchaseHelper.PurchaseListener {
    public final PurchaseCoinActivity activity;

    public PurchaseCoinListener(PurchaseCoinActivity activity) {
        this.activity = activity;
    }

    /**
     * An unpaid purchase only tells the user; a paid one goes to the backend to credit its coins.
     */
    @Override
    public void onPurchaseFinished(IabResult result, PurchaseData purchase) {
        if (!result.isSuccess()) {
            activity.showToast(R.string.purchase_not_paid);
            return;
        }
        activity.creditPurchase(purchase);
    }
}
