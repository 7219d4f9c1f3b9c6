/*
 * Wraps the static PlayListFragment.getQueueSafe() in a Callable, so anything that runs a Callable
 * can get its result.
 */
package com.draratra.android.ui.fragment;

import java.util.concurrent.Callable;

/**
 * 返回 {@link PlayListFragment#getQueueSafe()} 的结果。
 */
public final class CallableForwarder implements Callable {
    public CallableForwarder() {
    }

    @Override
    public final Object call() {
        return PlayListFragment.getQueueSafe();
    }

    public CallableForwarder(int i) {
    }
}
