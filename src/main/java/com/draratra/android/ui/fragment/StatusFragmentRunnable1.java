/*
 * A Runnable that calls the static StatusFragment.runDeferredUpdate on each run; both constructors
 * build the same stateless object.
 */
package com.draratra.android.ui.fragment;

/**
 * 转发到 {@link StatusFragment#runDeferredUpdate()} 的 Runnable。
 */
public final class StatusFragmentRunnable1 implements Runnable {
    public StatusFragmentRunnable1() {
    }

    @Override
    public final void run() {
        StatusFragment.runDeferredUpdate();
    }

    public StatusFragmentRunnable1(int i) {
    }
}
