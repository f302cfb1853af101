/*
 * A collector that reports whether every task it tracks has finished.
 */
package unnamed;

public interface Collector<T> {
    boolean allTasksFinished();
}
