/*
 * A backend reply holding one page of the user's coin purchases.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's coin purchases.
 */
public class IapHistoryResponse extends BaseResponse {
    @SerializedName("payments")
    public List<PaymentItem> payments;
}
