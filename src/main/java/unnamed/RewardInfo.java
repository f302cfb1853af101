/*
 * Gson model; rankNumber and coin are strings, null when the answer omits them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A rank reward paid since the last login: the rank reached and the coins it brought.
 */
public class RewardInfo {
    @SerializedName("rankNumber")
    public String rankNumber;
    @SerializedName("coin")
    public String coin;
}
