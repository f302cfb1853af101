/*
 * Callable that marks the given ClientWrapper as cancelled by setting its cancelled flag to true,
 * then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CancelCallable implements Callable {

    public final ClientWrapper clientWrapper;

    @Override
    public final Object call() {
        this.clientWrapper.cancelled.set(true);
        return null;
    }

    public CancelCallable(ClientWrapper clientWrapper) {
        this.clientWrapper = clientWrapper;
    }
}
