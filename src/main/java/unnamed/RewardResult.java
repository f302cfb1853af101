/*
 * Gson model holding the rewards list, null if the answer lacks it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bonus table: the coins each place gets.
 */
public class RewardResult extends BaseResponse {
    @SerializedName("rewards")
    public List<BonusRankItem> rewards;
}
