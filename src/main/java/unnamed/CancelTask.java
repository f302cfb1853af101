package unnamed;

// cancels the task, interrupting it if it is running
public final class CancelTask implements Runnable
{
    public final LoaderHandle future;
    /**
     * Calling run more than once just repeats the cancel request.
     */
    @Override public final void run() { future.cancel(true); }
    public CancelTask(final LoaderHandle future) { this.future = future; }
}
