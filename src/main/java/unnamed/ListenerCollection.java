/*
 * Collection of Task dependencies that is itself a Task with NORMAL priority. Tasks are added
 * under the object lock and read through a copied snapshot, so allTasksFinished() iterates without
 * holding the lock while others keep adding. Its own finished flag and last error sit in atomics,
 * separate from the state of the tasks it holds.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.Priority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ListenerCollection implements Collector<Task>, Finishable, Task {

    /**
     * Returns true only if obj is non-null and castable to Collector, Task and Finishable; a
     * failed cast is caught and gives false.
     */
    public static boolean implementsAll(Object obj) {
        try {
            Collector c = (Collector) obj;
            Task t = (Task) obj;
            Finishable f = (Finishable) obj;

            if (c == null || t == null || f == null) {
                return false;
            } else {
                return true;
            }

        } catch (ClassCastException cex) {
            return false;
        }
    }

    public final List<Task> listeners = new ArrayList<>();
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicReference<Throwable> error = new AtomicReference<>(null);

    /**
     * Throws ClassCastException if obj is not a Task.
     */
    public void addObject(Object obj) {
        this.add((Task) obj);
    }

    public synchronized void add(Task task) {
        listeners.add(task);
    }

    public synchronized Collection<Task> snapshot() {
        return Collections.unmodifiableCollection(new ArrayList<>(listeners));
    }

    @Override
    public void onError(Throwable e) {
        error.set(e);
    }

    @Override
    public int compareTo(Object another) {
        return Priority.compareTo(this, another);
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public boolean isFinished() {
        return finished.get();
    }

    @Override
    public synchronized void setFinished(boolean finished) {
        this.finished.set(finished);
    }

    @Override
    public boolean allTasksFinished() {

        // With no tasks added, the loop never runs and the result is true.
        boolean allDone = true;

        for (Task t : snapshot()) {
            if (!t.isFinished()) {
                allDone = false;
                break;
            }
        }

        return allDone;
    }
}
