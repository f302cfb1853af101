/*
 * Base of every backend answer type: Gson fills code and message from the JSON keys of the same
 * names, and ApiCalls reads code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The fields every backend answer carries: code 200 means success, any other code is an error.
 */
public class BaseResponse {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
