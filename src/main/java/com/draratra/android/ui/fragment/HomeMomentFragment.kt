/*
 * Builds a two-tab moment feed: a ViewPager2 holds two MomentFragment pages, a TabLayoutMediator
 * labels them, and two clickable views open the publish and notification screens. initView has to
 * run before any click or tab work, because it binds the lateinit views and registers this
 * fragment as the click listener. Tab labels come from the static configureTab by position, so the
 * page order in the adapter and the label rule must stay in step.
 */
package com.draratra.android.ui.fragment

import app.pageradapter.ActivityFragmentPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import base.TitleBarFragment
import aop.ClickDebounce
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.draratra.android.R
import com.draratra.android.ui.activity.HomeActivity
import com.draratra.module.moment.MomentFragment
import com.draratra.module.moment.NotificationActivity
import com.draratra.module.moment.view.PublishMomentActivity
import statusbar.StatusBarConfig

class HomeMomentFragment: TitleBarFragment<HomeActivity>() {

    companion object {
        fun newInstance(): HomeMomentFragment {
            return HomeMomentFragment().apply {
                arguments = Bundle()
            }
        }

        @JvmStatic
        fun configureTab(tab: TabLayout.Tab, position: Int) {
            setTabText(tab, position)
        }

        /**
         * Position 1 gets the hot label, and every other position, including 0, gets the new
         * label, so with two pages page 0 reads new and page 1 reads hot.
         */
        private fun setTabText(tab: TabLayout.Tab, position: Int) {
            tab.setText(if (position == 1) R.string.home_flag_hot else R.string.home_flag_new)
        }
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var unreadTextView: TextView

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_dynamic
    }

    override fun initView() {
        tabLayout = findViewById(R.id.tab_layout)
        viewPager  = findViewById(R.id.vp_pager)
        unreadTextView = findViewById(R.id.tv_dynamic_unread)

        // Page 0 holds the withSelfUser feed and page 1 the withOtherUser feed, and these are the
        // indexes setTabText maps to labels.
        viewPager.adapter = ActivityFragmentPagerAdapter(requireActivity(),
            mutableListOf(MomentFragment().withSelfUser(), MomentFragment().withOtherUser()))
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // attach comes after the adapter is set, since the mediator builds its tabs from the
        // adapter's item count.
        TabLayoutMediator(tabLayout, viewPager, TabConfigurationStrategy { tab, position -> configureTab(tab, position) }).attach()

        viewPager.setCurrentItem(0)

        // The tab strip, not a separate title view, is handed to StatusBarConfig as the title bar.
        StatusBarConfig.setTitleBar(attachActivity, tabLayout)

        setOnClickListener(this, R.id.iv_publish_dynamic, R.id.id_image_view)
    }

    override fun initData() {

    }

    override fun isTabEnabled(): Boolean {
        return true
    }

    @ClickDebounce
    override fun onClick(v: View?) {
        // If the fragment is detached, activity is null and the click returns without starting
        // anything. Setting the package on each Intent limits resolution to this app.
        when(v?.id) {
            R.id.iv_publish_dynamic -> {
                (activity ?: return).apply {
                    startActivity(Intent(this, PublishMomentActivity::class.java).apply {
                        `package` = packageName
                    })
                }
            }

            R.id.id_image_view -> {
                (activity ?: return).apply {
                    startActivity(Intent(this, NotificationActivity::class.java).apply {
                        `package` = packageName
                    })
                }
            }
        }
    }
}
