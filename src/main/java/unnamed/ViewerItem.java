/*
 * Gson fills each field from the same-named JSON key. Every value, the seconds count included, is
 * a string the caller must parse before doing arithmetic.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One channel that subscribed to or viewed a campaign; viewerId is the paging cursor and timeAt
 * is in seconds.
 */
public class ViewerItem {
    @SerializedName("viewerId")
    public String viewerId;
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("timeAt")
    public String timeAt;
}
