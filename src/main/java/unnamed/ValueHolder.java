package unnamed;

public final class ValueHolder {
    /**
     * Neither the source nor the value is kept.
     */
    public ValueHolder(ValueSource source, Object value) {
    }
}
