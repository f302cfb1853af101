/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package unnamed;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
