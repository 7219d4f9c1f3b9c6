/*
 * Provides one lazily created thread pool with no core threads, up to 200 threads kept 30 ms when
 * idle, and a SynchronousQueue, so each task goes straight to a thread instead of waiting in a
 * queue.
 */
package app.core;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor extends ThreadPoolExecutor {
    public static volatile TaskExecutor instance;

    public TaskExecutor() {
        super(0, 200, 30, TimeUnit.MILLISECONDS, new SynchronousQueue<>());
    }

    public static TaskExecutor getInstance() {
        // Double-checked locking: the volatile field lets other threads see the fully built
        // instance, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }
}
