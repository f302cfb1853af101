/*
 * updateApp is null, not empty, when the key is missing from the answer.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The package users are asked to update to; empty when no update is wanted.
 */
public class UpdateAppResult extends BaseResponse {
    @SerializedName("updateApp")
    public String updateApp;
}
