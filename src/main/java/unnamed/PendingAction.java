/*
 * Single-method action interface, run later with no arguments and no result.
 */
package unnamed;

public interface PendingAction {
    void run();
}
