/*
 * Runs one in-app purchase synchronously. launchPurchaseFlow asks the billing service for the item
 * and checks the returned response code, then parses the purchase JSON and signature with
 * parsePurchase. Every path ends in exactly one listener call, and a PurchaseData is passed only
 * on success.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import dev.brasano.s2forever.iap_utils.IabException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buys in-app items through Play billing and hands each outcome to a PurchaseListener.
 */
public class PurchaseHelper {
    public static final String ITEM_TYPE_INAPP = "inapp";
    public final Context context;

    public PurchaseHelper(Context context) {
        this.context = context;
    }

    /**
     * A purchase Play did not answer paid reaches the listener as a failed result and no purchase.
     */
    public void launchPurchaseFlow(String sku, String payload, PurchaseListener listener) {
        // The bundle's response code decides the path; a non-OK code skips parsing entirely and
        // passes that same code to the listener.
        Bundle answer = InAppBillingService.purchase(context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
        int response = answer.getInt(InAppBillingService.RESPONSE_CODE);
        if (response != InAppBillingService.BILLING_RESPONSE_RESULT_OK) {
            listener.onPurchaseFinished(new IabResult(response, "The purchase was not paid"), null);
            return;
        }
        try {
            // The signature is not checked here; it is only copied into the parsed result.
            PurchaseData purchase = parsePurchase(answer.getString(InAppBillingService.INAPP_PURCHASE_DATA),
                    answer.getString(InAppBillingService.INAPP_DATA_SIGNATURE));
            listener.onPurchaseFinished(new IabResult(response, "Success"), purchase);
        } catch (IabException e) {
            // A parse failure reaches the listener with the exception's own result, so its code is
            // the one set in parsePurchase rather than the billing response.
            listener.onPurchaseFinished(e.getResult(), null);
        }
    }

    /**
     * Missing keys do not fail: optString gives an empty string and optLong gives 0, so an absent
     * purchaseTime becomes "0". Only malformed JSON throws.
     */
    public static PurchaseData parsePurchase(String json, String signature) throws IabException {
        try {
            JSONObject o = new JSONObject(json);
            PurchaseData purchase = new PurchaseData();
            purchase.orderId = o.optString("orderId");
            purchase.packageName = o.optString("packageName");
            purchase.productId = o.optString("productId");
            purchase.purchaseTime = String.valueOf(o.optLong("purchaseTime"));
            purchase.payload = o.optString("developerPayload");
            purchase.token = o.optString("purchaseToken");
            purchase.signature = signature;
            return purchase;
        } catch (JSONException e) {
            // Wrapping the error as IabException lets launchPurchaseFlow report it through the
            // listener instead of throwing to its caller.
            throw new IabException(6, "Failed to parse purchase data", e);
        }
    }

    public interface PurchaseListener {
        void onPurchaseFinished(IabResult result, PurchaseData purchase);
    }
}
