/*
 * Built from a listener of type T and an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Binding<T> {
    public Binding(T listener, Executor executor) {
    }
}
