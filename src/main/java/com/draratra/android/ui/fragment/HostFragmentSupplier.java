package com.draratra.android.ui.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the default helper provided by {@link ProductFragment}.
 */
public final class HostFragmentSupplier implements Function0 {

    public HostFragmentSupplier() {}

    /**
     * Each call returns ProductFragment's default helper; the int constructor argument is ignored.
     */
    @Override
    public final Object invoke() {
        return ProductFragment.ignoreCallback();
    }

    public HostFragmentSupplier(int i) {}
}
