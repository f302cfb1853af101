/*
 * Gson-mapped channel record whose fields all arrive as strings under keys matching their names. A
 * YouTube lookup needs only the three-argument constructor. The profile answer fills the coin
 * balance, the monthly counts with their ranks, the campaign tallies and the totals.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A channel: its id, name and thumbnail from YouTube, and, in the profile, the user's standing.
 * Counts and times are decimal strings; joinedAt is in seconds.
 */
public class ChannelInfo {
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("joinedAt")
    public String joinedAt;
    @SerializedName("email")
    public String email;
    /**
     * The coin balance as a string, like every count here, so callers parse it; BigInteger can
     * take any size.
     */
    @SerializedName("coin")
    public String coin;
    @SerializedName("subsThisMonth")
    public String subsThisMonth;
    /**
     * Each monthly count has a matching rank: subsThisMonth goes with rankSubsThisMonth, and
     * viewsThisMonth with rankViewsThisMonth.
     */
    @SerializedName("rankSubsThisMonth")
    public String rankSubsThisMonth;
    @SerializedName("viewsThisMonth")
    public String viewsThisMonth;
    @SerializedName("rankViewsThisMonth")
    public String rankViewsThisMonth;
    @SerializedName("completedSubCampaigns")
    public String completedSubCampaigns;
    @SerializedName("completedViewCampaigns")
    public String completedViewCampaigns;
    @SerializedName("incompleteSubCampaigns")
    public String incompleteSubCampaigns;
    @SerializedName("incompleteViewCampaigns")
    public String incompleteViewCampaigns;
    @SerializedName("totalSubs")
    public String totalSubs;
    @SerializedName("views")
    public String views;

    /**
     * No-argument constructor, which Gson uses before setting fields by key.
     */
    public ChannelInfo() {
    }

    /**
     * Sets only the YouTube fields; every profile field stays null.
     */
    public ChannelInfo(String channelId, String channelName, String thumbUrl) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.thumbUrl = thumbUrl;
    }
}
