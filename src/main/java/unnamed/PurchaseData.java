/*
 * Plain holder filled by PurchaseHelper.parsePurchase; purchaseTime keeps the JSON number as
 * decimal text, and only orderId has a getter.
 */
package unnamed;

/**
 * One purchase as the billing service reports it, sent to iapv2 to credit its coins.
 */
public class PurchaseData {
    public String packageName;
    public String productId;
    public String token;
    public String purchaseTime;
    public String orderId;
    public String payload;
    public String signature;

    public String getOrderId() {
        return orderId;
    }
}
