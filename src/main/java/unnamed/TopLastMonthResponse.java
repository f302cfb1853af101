/*
 * Gson model; histories is null when the answer has no such key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Last month's rewarded channels.
 */
public class TopLastMonthResponse extends BaseResponse {
    @SerializedName("histories")
    public List<RewardHistoryItem> histories;
}
