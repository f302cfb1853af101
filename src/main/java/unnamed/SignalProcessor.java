/*
 * Declares no methods; it is passed to SignalCoordinator as the processor.
 */
package unnamed;

public interface SignalProcessor {
}
