package unnamed;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Calls every bound listener on that listener's own executor.
 */
public class BaseCompositeListener<T> {
    public final Set<Binding<T>> bindings;

    public BaseCompositeListener(Set<Binding<T>> bindings) {
        this.bindings = bindings;
    }

    public final void dispatch(Consumer<T> call) {
        for (Binding<T> binding : bindings) {
            binding.executor.execute(new ListenerCall<>(call, binding.listener));
        }
    }

    public static final class ListenerCall<T> implements Runnable {
        public final Consumer<T> call;
        public final T listener;

        public ListenerCall(Consumer<T> call, T listener) {
            this.call = call;
            this.listener = listener;
        }

        @Override
        public void run() {
            call.accept(listener);
        }
    }
}
