/*
 * ApiCalls.subscribe calls exactly one of the two methods for each request it queues.
 */
package unnamed;

/**
 * Receives the outcome of one backend call on the main thread: the parsed body, or the error
 * message and its code.
 */
public interface Callback<T extends BaseResponse> {
    void onSuccess(T result);

    void onError(String error, int code);
}
