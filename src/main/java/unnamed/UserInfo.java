/*
 * Gson fills each field from the JSON key of the same name, and every value arrives as a string,
 * numbers included. Callers therefore parse point and jointAt themselves and compare isUpdated as
 * text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the backend knows it. jointAt is in seconds; isUpdated is "1" once the
 * channel was uploaded.
 */
public class UserInfo {
    @SerializedName("userId")
    public String userId;
    @SerializedName("email")
    public String email;
    @SerializedName("point")
    public String point;
    @SerializedName("jointAt")
    public String jointAt;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("isUpdated")
    public String isUpdated;
}
