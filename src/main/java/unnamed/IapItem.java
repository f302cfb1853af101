/*
 * Gson fills the three public string fields from the JSON keys named in their annotations, so
 * price stays as text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One coin pack on sale: its Play product id, title and price.
 */
public class IapItem {
    @SerializedName("productId")
    public String productId;
    @SerializedName("title")
    public String title;
    @SerializedName("price")
    public String price;
}
