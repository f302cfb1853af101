/*
 * Declares no methods; it is passed to SignalCoordinator as the store.
 */
package unnamed;

public interface SignalStore {
}
