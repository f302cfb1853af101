/*
 * Creates threads whose names carry a shared counter starting at 1, so successive threads are
 * "AsyncTask #1", "AsyncTask #2", and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncTaskThreadFactory implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, new StringBuilder("AsyncTask #").append(this.count.getAndIncrement()).toString());
    }
}
