package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The parts of Gson's LinkedTreeMap that KeyIterator builds on (package-private in Gson): nodes
 * linked in insertion order around a header, and an iterator over them.
 */
public class LinkedTreeMap<K, V> {
    public final Node<K, V> header = new Node<>();

    public static final class Node<K, V> {
        public Node<K, V> next = this;
        public K key;
    }

    public abstract class LinkedTreeMapIterator<T> implements Iterator<T> {
        public Node<K, V> next = header.next;

        @Override
        public final boolean hasNext() {
            return next != header;
        }

        public final Node<K, V> nextNode() {
            Node<K, V> e = next;
            if (e == header) {
                throw new NoSuchElementException();
            }
            next = e.next;
            return e;
        }
    }

    public static final class KeySet {
        public LinkedTreeMap this$0;
    }
}
