/*
 * Orders two objects as strings in natural lexicographic order.
 */
package unnamed;

import java.util.Comparator;

public class StringComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return ((String)o1).compareTo((String)o2);
    }
}
