/*
 * Gson model of one ranking row; counts are kept as strings exactly as sent, so callers must parse
 * them before comparing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One channel in this month's ranking, with its subscriber and view counts.
 */
public class RankItem {
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("subCount")
    public String subCount;
    @SerializedName("viewCount")
    public String viewCount;
}
