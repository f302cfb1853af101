/*
 * Generic deferred-value interface; ModuleListenerProvider calls its get on every provision.
 */
package unnamed;

public interface Lazy<T> {
    T get();
}
