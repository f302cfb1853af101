/*
 * Plain class whose one constructor takes a String key and an int.
 */
package unnamed;

public class KeyedValue {
    public KeyedValue(String key, int c) {
    }
}
