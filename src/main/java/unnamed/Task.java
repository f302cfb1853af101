/*
 * Task with a finished flag that can be read and set, and an error callback.
 */
package unnamed;

public interface Task {
    boolean isFinished();

    void setFinished(boolean finished);

    void onError(Throwable e);
}
