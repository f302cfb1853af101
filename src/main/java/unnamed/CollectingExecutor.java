/*
 * Holds a Worker whose public Collector is also readable through a static accessor.
 */
package unnamed;

public class CollectingExecutor {
    public static class Worker {
        public Collector collector;

        public static Collector collectorOf(Worker worker) {
            return worker.collector;
        }
    }
}
