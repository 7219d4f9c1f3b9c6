package handler;

import action.Poster;

/** Runs work on the main thread after a delay, on behalf of its owner. */
public final class DelayedRunner {

    private DelayedRunner() {
    }

    public static boolean postDelayed(Poster owner, Runnable runnable, long delayMillis) {
        return owner.postDelayed(runnable, delayMillis);
    }
}
