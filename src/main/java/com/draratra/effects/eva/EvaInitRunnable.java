/*
 * Calls EvaInitializer.initialize on whatever thread runs it; both constructors do nothing.
 */
package com.draratra.effects.eva;

public final class EvaInitRunnable implements Runnable {

    public EvaInitRunnable() {}

    @Override
    public final void run() {
        EvaInitializer.initialize();
    }

    public EvaInitRunnable(int i) {}
}
