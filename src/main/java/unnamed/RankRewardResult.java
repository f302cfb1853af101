/*
 * Gson model of the ranking answer; rankList is null when the key is absent, and daysToNextReward
 * stays text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This month's ranking and the days left until its rewards are paid.
 */
public class RankRewardResult extends BaseResponse {
    @SerializedName("rankList")
    public List<RankItem> rankList;
    @SerializedName("daysToNextReward")
    public String daysToNextReward;
}
