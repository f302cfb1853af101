/*
 * Holder with a public, mutable initialValue field and a set method that takes an Object.
 */
package unnamed;

public final class ValueHolder {
    public Object initialValue;

    public ValueHolder(ValueSource source, Object value) {
    }

    public void set(Object value) {
    }
}
