package com.draratra.android.ui.fragment;

import functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public ThrowableConsumer() {}

    @Override
    public final void accept(Object obj) throws Throwable {
        PermissionCallback2.printError((Throwable) obj);
    }

    public ThrowableConsumer(int i) {}
}
