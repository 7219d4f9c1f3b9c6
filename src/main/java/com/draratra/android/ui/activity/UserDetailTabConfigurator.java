/*
 * Lets TabLayoutMediator label each UserDetailActivity tab by passing the tab and its position to
 * the static setTabTextBridge.
 */
package com.draratra.android.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class UserDetailTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public UserDetailTabConfigurator() {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        UserDetailActivity.setTabTextBridge(tab, position);
    }

    public UserDetailTabConfigurator(int i) {
    }
}
