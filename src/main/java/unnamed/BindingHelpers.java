/*
 * Static helper whose bind method returns null for any input.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BindingHelpers {
    public static <T> Binding<T> bind(T listener, Executor executor, String message) {
        return null;
    }
}
