/*
 * Declares no methods; it is passed to SignalCoordinator as the scheduler.
 */
package unnamed;

public interface TaskScheduler {
}
