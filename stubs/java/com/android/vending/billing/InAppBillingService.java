/*
 * Stands in for Google Play's in-app billing service (the Play Store app's IInAppBillingService,
 * API version 3). There is no Play Store and no payment here, so every purchase is answered
 * unpaid (BILLING_RESPONSE_RESULT_USER_CANCELED). Only a test may call setPaid(true); after that,
 * purchases are answered paid with new purchase data, as Play hands it back after a payment.
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class InAppBillingService {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private static boolean paid;

    private InAppBillingService() {
    }

    /**
     * For tests only: whether the purchases that follow are paid.
     */
    public static synchronized void setPaid(boolean paid) {
        InAppBillingService.paid = paid;
    }

    /**
     * Buys one item and answers as Play does when its purchase screen closes: RESPONSE_CODE, and
     * when paid the purchase as JSON and its signature (empty: the stand-in holds no Play key).
     */
    public static synchronized Bundle purchase(String packageName, String sku, String type, String developerPayload) {
        // The type argument is ignored here. Play's billing service uses it to tell one-time
        // products ("inapp") from subscriptions ("subs").
        Bundle answer = new Bundle();
        if (!paid) {
            answer.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_USER_CANCELED);
            return answer;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("orderId", "GPA." + UUID.randomUUID());
            data.put("packageName", packageName);
            data.put("productId", sku);
            data.put("purchaseTime", System.currentTimeMillis());
            data.put("purchaseState", 0);
            data.put("developerPayload", developerPayload);
            data.put("purchaseToken", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        answer.putString(INAPP_PURCHASE_DATA, data.toString());
        answer.putString(INAPP_DATA_SIGNATURE, "");
        return answer;
    }
}
