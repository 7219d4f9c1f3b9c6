/*
 * Tab setup strategy for a TabLayoutMediator: each call passes the tab and its position through to
 * MainMomentFragment.bindTab, and the class keeps no fields of its own.
 */
package com.draratra.module.moment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MomentTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public MomentTabConfigurator() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MainMomentFragment.bindTab(tab, position);
    }

    public MomentTabConfigurator(int i) {
    }
}
