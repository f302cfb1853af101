/*
 * Gson model of the credit answer; both coin and point arrive as strings, not numbers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of iapv2, the crediting of a purchase: the coins credited and the user's new balance.
 */
public class PurchaseResult extends BaseResponse {
    @SerializedName("coin")
    public String coin;
    @SerializedName("point")
    public String point;
}
