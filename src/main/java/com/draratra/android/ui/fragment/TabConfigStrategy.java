/*
 * Tab setup callback for a TabLayoutMediator that hands each tab and its position to
 * HomeMomentFragment.configureTab; both constructors do nothing.
 */
package com.draratra.android.ui.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public TabConfigStrategy() {
    }

    public TabConfigStrategy(int i) {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeMomentFragment.configureTab(tab, position);
    }
}
