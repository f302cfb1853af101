/*
 * Supplies a T through its single get method.
 */
package unnamed;

public interface BindingProvider<T> {
    T get();
}
