/*
 * Generic handle whose only operation cancels the load and reports the outcome as a boolean.
 */
package unnamed;

public interface LoaderHandle<T> {
    boolean cancel(boolean mayInterruptIfRunning);
}
