/*
 * ThreadFactory that leaves each thread's creation to EvaThreads.newThread; both constructors do
 * nothing.
 */
package com.draratra.effects.eva;

import java.util.concurrent.ThreadFactory;

public final class EvaThreadFactory implements ThreadFactory {

    public EvaThreadFactory() {}

    @Override
    public final Thread newThread(Runnable it) {
        return EvaThreads.newThread(it);
    }

    public EvaThreadFactory(int i) {}
}
