/*
 * Mirrors a map structure as three parts: a node holding a key, an abstract iterator over nodes,
 * and a key set that points back to its map. The iterator is an inner class, so each iterator
 * belongs to one map instance.
 */
package unnamed;

import java.util.Iterator;

/**
 * The parts of Gson's LinkedTreeMap that KeyIterator names (package-private in Gson).
 */
public class LinkedTreeMap<K, V> {
    public static final class Node<K, V> {
        public K key;
    }

    public abstract class LinkedTreeMapIterator<T> implements Iterator<T> {
        @Override
        public final boolean hasNext() {
            return false;
        }

        public final Node<K, V> nextNode() {
            return null;
        }
    }

    public static final class KeySet {
        public LinkedTreeMap map;
    }
}
