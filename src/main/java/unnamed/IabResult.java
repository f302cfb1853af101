/*
 * Holds the outcome of a billing request.
 */
package unnamed;

/**
 * Outcome of a billing request: the billing response code (0 is success) and a message.
 */
public class IabResult {
    public int mResponse;
    public String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        // Only a response code of exactly 0 counts as success. Any other code, negative or
        // positive, is a failure.
        return mResponse == 0;
    }
}
