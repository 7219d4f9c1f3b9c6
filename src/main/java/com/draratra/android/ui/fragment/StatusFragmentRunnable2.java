/*
 * A Runnable that calls the static StatusFragment.runDeferredCleanup on each run; both
 * constructors build the same stateless object.
 */
package com.draratra.android.ui.fragment;

/**
 * 转发到 {@link StatusFragment#runDeferredCleanup()} 的 Runnable。
 */
public final class StatusFragmentRunnable2 implements Runnable {
    public StatusFragmentRunnable2() {
    }

    @Override
    public final void run() {
        StatusFragment.runDeferredCleanup();
    }

    public StatusFragmentRunnable2(int i) {
    }
}
