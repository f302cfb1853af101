/*
 * Holder for one string key, passed to SignalCoordinator's constructor.
 */
package unnamed;

public class RequestKey {
    public String key;
}
