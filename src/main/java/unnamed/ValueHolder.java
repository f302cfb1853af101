package unnamed;

public final class ValueHolder {
    public final Object initialValue;
    public Object value;

    /**
     * The value is kept as both the initial and the current value; the source is not kept.
     */
    public ValueHolder(ValueSource source, Object value) {
        this.initialValue = value;
        this.value = value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
