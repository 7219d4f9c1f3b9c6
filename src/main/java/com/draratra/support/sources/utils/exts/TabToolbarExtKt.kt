/*
 * Helpers that wire a TabLayout to a ViewPager2 through TabLayoutMediator, label tabs from string
 * resource ids, and forward toolbar menu clicks to a lambda. Title lookup and menu dispatch each
 * live in one function that the wrappers call.
 */
@file:JvmName("TabToolbarExtKt")
package com.draratra.support.sources.utils.exts

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import resources.R

fun applyTabTitle(titles: IntArray, tab: TabLayout.Tab, position: Int) {
    applyTabTitleAt(titles, tab, position)
}

fun onMenuItemSelected(callback: (MenuItem) -> Unit, item: MenuItem): Boolean {
    return dispatchMenuItemClick(callback, item)
}

fun TabLayout.attachTabMediator(viewPager2: ViewPager2, callback: TabLayoutMediator.TabConfigurationStrategy) {
    TabLayoutMediator(this, viewPager2, callback).attach()
}

fun TabLayout.attachTabMediatorWithTitles(viewPager2: ViewPager2, title: IntArray) {
    // Each tab at position i takes the string resource title[i].
    TabLayoutMediator(this, viewPager2) { tab, position -> applyTabTitleAt(title, tab, position) }.attach()
}

// Falls back to the app name when no title exists for the position
fun applyTabTitleAt(tabTitle: IntArray, tab: TabLayout.Tab, position: Int) {
    // getOrNull returns null for an out-of-range position, so with three titles the tab at
    // position 3 gets the fallback.
    tabTitle.getOrNull(position)?.let { tab.setText(it) } ?: tab.setText(R.string.app_name)
}

fun Toolbar.setMenuItemClickListener(block: (MenuItem) -> Unit) {
    setOnMenuItemClickListener { item -> dispatchMenuItemClick(block, item) }
}

/**
 * Returns true after the block runs, so the toolbar treats every menu click as handled.
 */
fun dispatchMenuItemClick(block: (MenuItem) -> Unit, item: MenuItem): Boolean {
    block(item)
    return true
}
