/*
 * Gson fills all three fields as strings, so coin and time must be parsed before any arithmetic.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One coin purchase in the payment history. time is in seconds; id is the paging key sent back as
 * lastIndex.
 */
public class PaymentItem {
    @SerializedName("id")
    public String id;
    @SerializedName("coin")
    public String coin;
    @SerializedName("time")
    public String time;
}
