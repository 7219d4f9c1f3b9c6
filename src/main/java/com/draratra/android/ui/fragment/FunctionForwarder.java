package com.draratra.android.ui.fragment;

import he.Event;

import lg.Function1;

/**
 * 转发到 {@link StoreDetailFragment#getHelperWith(Event)}。
 */
public final class FunctionForwarder implements Function1 {
    public FunctionForwarder() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Event; any other type throws ClassCastException.
        return StoreDetailFragment.getHelperWith((Event) obj);
    }

    public FunctionForwarder(int i) {
    }
}
