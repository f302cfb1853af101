package unnamed;

/**
 * A CollectingTask over a runnable and its result. Its collector is looked up from the owning
 * worker on each getCollector call.
 */
public class WrappedRunnableTask extends CollectingTask {
    public final CollectingExecutor.Worker outer;

    public WrappedRunnableTask(CollectingExecutor.Worker outer, Runnable runnable, Object result) {
        super(runnable, result);
        this.outer = outer;
    }

    @Override
    public Collector getCollector() {
        return CollectingExecutor.Worker.collectorOf(outer);
    }
}
