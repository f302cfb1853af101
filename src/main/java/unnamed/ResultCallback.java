/*
 * Receives one outcome: the data on success or the thrown failure.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object data);

    void onFailure(Throwable exc);
}
