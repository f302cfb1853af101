/*
 * Supplies a value of type T when asked.
 */
package unnamed;

public interface Factory<T> {
    T get();
}
