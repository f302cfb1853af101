package unnamed;

import dev.brasano.s2forever.point.PurchaseCoinActivity;

/**
 * Purchase listener that keeps a reference to a PurchaseCoinActivity.
 */
public class PurchaseCoinListener implements PurchaseHelper.PurchaseListener {
    public final PurchaseCoinActivity activity;

    public PurchaseCoinListener(PurchaseCoinActivity activity) {
        this.activity = activity;
    }
}
