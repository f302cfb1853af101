/*
 * BackgroundTask whose execute() runs the wrapped Runnable directly on the thread that calls it.
 */
package unnamed;

public class RunnableTask extends BackgroundTask {
    public final Runnable runnable;

    public RunnableTask(TaskPool pool, Runnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        this.runnable.run();
    }
}
