/*
 * Gson model; point and coin stay strings and are null when the answer omits them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of campaign.subOrView, the claim of a subscription's coins: the user's coins after the
 * claim and the coins it gave.
 */
public class SubOrViewResponse extends BaseResponse {
    @SerializedName("point")
    public String point;
    @SerializedName("coin")
    public String coin;
}
