/*
 * Generic wrapper built from a source of type T and an option.
 */
package unnamed;

public class SourceWrapper<T> {
    public SourceWrapper(T source, Object option) {
    }
}
