/*
 * Holds an AtomicBoolean cancelled flag that starts false and can be set and read from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class ClientWrapper {
    public final AtomicBoolean cancelled = new AtomicBoolean();
}
