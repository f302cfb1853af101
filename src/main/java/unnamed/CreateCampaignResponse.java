/*
 * A backend reply holding the user's coin balance after a campaign is created.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of campaign.createNewvaaa3: the user's coins after paying for the campaign.
 */
public class CreateCampaignResponse extends BaseResponse {
    /**
     * Sent as a JSON string. CreateCampaignCallback parses it as a BigInteger, so it must be a
     * plain integer.
     */
    @SerializedName("point")
    public String point;
}
