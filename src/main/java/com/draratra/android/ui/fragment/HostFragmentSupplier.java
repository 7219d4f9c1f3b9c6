package com.draratra.android.ui.fragment;

import listener.EffectEndListener;

/**
 * Supplies the default helper provided by {@link ProductFragment}.
 */
public final class HostFragmentSupplier implements EffectEndListener {

    public HostFragmentSupplier() {}

    /**
     * Each call returns ProductFragment's default helper; the int constructor argument is ignored.
     */
    @Override
    public final Object invoke() {
        return ProductFragment.getDefaultHelper();
    }

    public HostFragmentSupplier(int i) {}
}
