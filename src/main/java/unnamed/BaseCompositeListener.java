package unnamed;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Generic over the listener type T: built from a set of Bindings of T, and dispatch takes a
 * Consumer of T.
 */
public class BaseCompositeListener<T> {
    public BaseCompositeListener(Set<Binding<T>> bindings) {
    }

    public final void dispatch(Consumer<T> call) {
    }
}
