/*
 * Gson model of the profile answer; only its channelInfo field is declared here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile: channel, coins, ranks and campaign counts.
 */
public class ProfileResponse extends BaseResponse {
    @SerializedName("channelInfo")
    public ChannelInfo channelInfo;
}
