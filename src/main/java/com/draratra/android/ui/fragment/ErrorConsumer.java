/*
 * RxJava error consumer that hands every Throwable it receives to PlayListFragment.handleError;
 * neither constructor keeps any state.
 */
package com.draratra.android.ui.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public ErrorConsumer() {
    }

    public ErrorConsumer(int i) {
    }

    @Override
    public final void accept(Throwable it) {
        PlayListFragment.handleError(it);
    }
}
