/*
 * Gson fills both amounts as strings from the subCount and viewCount keys, so callers must parse
 * them before doing any arithmetic.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One place of the bonus table: the coins that place gets for subscribers and for views.
 */
public class BonusRankItem {
    @SerializedName("subCount")
    public String subCount;
    @SerializedName("viewCount")
    public String viewCount;
}
