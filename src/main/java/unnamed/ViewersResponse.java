/*
 * Extends BaseResponse with the page's viewer list, which ViewersCallback reads on success.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the channels that subscribed to or viewed a campaign.
 */
public class ViewersResponse extends BaseResponse {
    @SerializedName("viewers")
    public List<ViewerItem> viewers;
}
