/*
 * Gson target for the login reply. Besides BaseResponse's fields, it carries the token, a
 * UserInfo, an optional RewardInfo, and many server settings that are all kept as strings, so
 * whoever reads a number or a flag must parse it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The login answer: the app token, the user and the settings the app keeps; empty settings fall
 * back to defaults in LoginActivity.saveSettings.
 */
public class LoginResponse extends BaseResponse {
    /**
     * Gson leaves any field missing from the JSON as null, not "", so readers must handle both
     * null and empty.
     */
    @SerializedName("appToken")
    public String appToken;
    @SerializedName("timer")
    public String timer;
    @SerializedName("user")
    public UserInfo user;
    /**
     * This is null when the reply has no rewardInfo key; LoginCallback uses that to choose the
     * home screen over the reward dialog.
     */
    @SerializedName("rewardInfo")
    public RewardInfo rewardInfo;
    @SerializedName("searchMode")
    public String searchMode;
    @SerializedName("campaignMin")
    public String campaignMin;
    @SerializedName("campaignMax")
    public String campaignMax;
    @SerializedName("coinCreateCampaignSub")
    public String coinCreateCampaignSub;
    @SerializedName("coinReceiveCampaignSub")
    public String coinReceiveCampaignSub;
    @SerializedName("coinCreateCampaignView")
    public String coinCreateCampaignView;
    @SerializedName("coinReceiveCampaignView")
    public String coinReceiveCampaignView;
    @SerializedName("timeWatchVideo")
    public String timeWatchVideo;
    @SerializedName("coinReceiveWatchAds")
    public String coinReceiveWatchAds;
    @SerializedName("referApp")
    public String referApp;
    @SerializedName("timeWaitSub")
    public String timeWaitSub;
    @SerializedName("quickMode")
    public String quickMode;
    @SerializedName("boostQuota")
    public String boostQuota;
    @SerializedName("updateApp")
    public String updateApp;
}
