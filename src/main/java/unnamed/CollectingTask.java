/*
 * A FutureTask that runs a Runnable, yields a fixed result, and requires subclasses to supply a
 * Collector.
 */
package unnamed;

import java.util.concurrent.FutureTask;

public abstract class CollectingTask<V> extends FutureTask<V> {
    public CollectingTask(Runnable runnable, V result) {
        super(runnable, result);
    }

    public abstract Collector getCollector();
}
