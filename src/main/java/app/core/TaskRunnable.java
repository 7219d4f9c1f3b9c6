/*
 * Holds a MicDurationTimer reference, in a public final field, alongside a Runnable
 * implementation.
 */
package app.core;

public final class TaskRunnable implements Runnable {
    public final MicDurationTimer task;

    public TaskRunnable(MicDurationTimer task) {
        this.task = task;
    }

    // Always throws a NullPointerException.
    @Override
    public final void run() {
        throw null;
    }
}
