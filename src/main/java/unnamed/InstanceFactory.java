/*
 * Generic single-method supplier; MediaPresenterFactory implements it raw, so its get returns
 * Object.
 */
package unnamed;

public interface InstanceFactory<T> {
    T get();
}
