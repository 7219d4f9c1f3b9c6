/*
 * Lets TabLayoutMediator label each NewUserDetailActivity tab by passing the tab and its position
 * to the static setTabTitle.
 */
package com.draratra.android.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class NewUserDetailTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public NewUserDetailTabConfigurator() {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        NewUserDetailActivity.setTabTitle(tab, position);
    }

    public NewUserDetailTabConfigurator(int i) {
    }
}
