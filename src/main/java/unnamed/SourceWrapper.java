package unnamed;

public class SourceWrapper<T> {
    public final T source;
    public final Object option;

    public SourceWrapper(T source, Object option) {
        this.source = source;
        this.option = option;
    }
}
