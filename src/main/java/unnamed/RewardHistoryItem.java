/*
 * Gson model of one history row; all six values, counts and coins included, arrive as strings, so
 * arithmetic on them needs parsing first, and missing keys leave null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One rewarded channel of last month: how often it subscribed or viewed and the coins it received.
 */
public class RewardHistoryItem {
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("subscribedTimes")
    public String subscribedTimes;
    @SerializedName("viewedTimes")
    public String viewedTimes;
    @SerializedName("subCoins")
    public String subCoins;
    @SerializedName("viewCoins")
    public String viewCoins;
}
