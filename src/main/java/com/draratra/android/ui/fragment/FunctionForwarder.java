/*
 * Adapts the static ProductFragment.ignoreEvent to Kotlin's Function1 by casting the single
 * argument to Event and returning that method's result.
 */
package com.draratra.android.ui.fragment;

import app.event.Event;

import kotlin.jvm.functions.Function1;

/**
 * 转发到 {@link ProductFragment#ignoreEvent(Event)}。
 */
public final class FunctionForwarder implements Function1 {
    public FunctionForwarder() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProductFragment.ignoreEvent((Event) obj);
    }

    public FunctionForwarder(int i) {
    }
}
