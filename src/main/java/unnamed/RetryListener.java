/*
 * Told the attempt number each time a retry takes place.
 */
package unnamed;

public interface RetryListener {
    void onRetry(int retryAttempt);
}
