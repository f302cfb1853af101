package unnamed;

import java.util.concurrent.Executor;

public final class BindingHelpers {
    /**
     * Pairs the listener with its executor; the message is the one a null result would fail with.
     */
    public static <T> Binding<T> bind(T listener, Executor executor, String message) {
        return Preconditions.checkNotNull(new Binding<>(listener, executor), message);
    }
}
