/*
 * Static accessor that returns a new LogGate on every call, never a shared one.
 */
package unnamed;

public final class LoggerProvider {
    public static LogGate getLogger() {
        return new LogGate();
    }
}
