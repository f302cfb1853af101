/*
 * Declares no methods; it is passed to SignalCoordinator as the collector.
 */
package unnamed;

public interface SignalCollector {
}
