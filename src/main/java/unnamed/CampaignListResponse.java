/*
 * Gson fills Id and campaigns from the keys of the same names; CampaignsCallback turns the records
 * into CampaignInfo through AppUtils.toCampaignResults.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of campaigns; Id is the campaign id the next request continues from.
 */
public class CampaignListResponse extends BaseResponse {
    @SerializedName("Id")
    public String Id;
    @SerializedName("campaigns")
    public List<CampaignRecord> campaigns;
}
