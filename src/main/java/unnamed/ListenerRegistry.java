package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps listeners in insertion order without duplicates. add, remove and contains synchronize on
 * the registry instance.
 */
public final class ListenerRegistry {
    public final Set<Listener> listeners = new LinkedHashSet<>();

    public synchronized void remove(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized void add(Listener listener) {
        listeners.add(listener);
    }

    public synchronized boolean contains(Listener listener) {
        return listeners.contains(listener);
    }

}
