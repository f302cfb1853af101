/*
 * Gson reads the items array into this list, one IapItem per element, next to BaseResponse's own
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getIAPItems, the coin packs on sale.
 */
public class IapItemsResponse extends BaseResponse {
    @SerializedName("items")
    public List<IapItem> items;
}
