/*
 * Casts each value the RxJava consumer receives to Throwable and passes it to
 * PermissionCallback2.logError. The int constructor ignores its argument.
 */
package com.draratra.android.ui.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public ThrowableConsumer() {}

    @Override
    public final void accept(Object obj) throws Throwable {
        PermissionCallback2.logError((Throwable) obj);
    }

    public ThrowableConsumer(int i) {}
}
