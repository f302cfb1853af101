/*
 * Gson data holder for one campaign record; every JSON field is read as a String, including counts
 * such as total and progress and the timestamps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CampaignRecord {
    @SerializedName("type")
    public String type;
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("sourceId")
    public String sourceId;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("total")
    public String total;
    @SerializedName("progress")
    public String progress;
    @SerializedName("campaignId")
    public String campaignId;
    /**
     * The JSON keys createAt and finishedAt map to the differently named fields timeCreate and
     * timeFinish.
     */
    @SerializedName("createAt")
    public String timeCreate;
    @SerializedName("finishedAt")
    public String timeFinish;
    @SerializedName("videoId")
    public String videoId;

}
