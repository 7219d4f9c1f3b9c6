/*
 * Creates daemon threads named eva-1, eva-2 and so on from one shared atomic counter; callers must
 * start them, and they do not keep the process alive.
 */
package com.draratra.effects.eva;

import java.util.concurrent.atomic.AtomicInteger;

/** Worker threads of the EVA helpers (daemon, numbered). */
public final class EvaThreads {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private EvaThreads() {
    }

    public static Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "eva-" + COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
