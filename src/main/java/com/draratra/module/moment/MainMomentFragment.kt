/*
 * Hosts the moments screen: a view pager with two MomentFragment pages, one built withSelfUser and
 * one withOtherUser, linked to a tab layout whose titles depend only on the tab position.
 * initViews sets the pager adapter before attaching the tab mediator, so the tabs are created
 * against pages that already exist. It then wires single-click listeners on the publish and
 * notification icons, and each listener starts its activity.
 */
package com.draratra.module.moment

import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.pageradapter.ActivityFragmentPagerAdapter
import base.BaseBindingFragment
import moment.binding.FragmentMainMomentBinding
import com.draratra.module.moment.view.PublishMomentActivity
import com.draratra.modules.moment.MomentResources
import com.draratra.support.sources.utils.exts.attachTabMediator
import com.draratra.support.sources.utils.exts.setOnSingleClickListener

class MainMomentFragment : BaseBindingFragment<FragmentMainMomentBinding>() {

    override fun getContentLayoutResId() = MomentResources.Layout.fragment_main_moment

    override fun initViews() {
        binding.idViewPager.adapter =
            ActivityFragmentPagerAdapter(
                requireActivity(),
                mutableListOf(
                    MomentFragment().withSelfUser(),
                    MomentFragment().withOtherUser()
                )
            )
        binding.idTabLayout.attachTabMediator(
            binding.idViewPager
        ) { tab, position -> tab.setTabTitle(position) }
        binding.ivPublishDynamic.setOnSingleClickListener { openPublishActivity(it) }
        binding.idImageView.setOnSingleClickListener { openNotificationActivity(it) }
    }

    companion object {
        /** Titles the feed tabs as setTabTitle does (newest first, then hottest). */
        @JvmStatic
        fun bindTab(tab: TabLayout.Tab, position: Int) {
            tab.setText(if (position == 1) MomentResources.Strings.home_flag_hot else MomentResources.Strings.home_flag_new)
        }
    }

    /**
     * Position 1 gets the hot title; position 0 and any other index fall back to the new title.
     */
    private fun TabLayout.Tab.setTabTitle(position: Int) {
        setText(
            when (position) {
                1 -> MomentResources.Strings.home_flag_hot
                else -> MomentResources.Strings.home_flag_new
            }
        )

    }

    private fun openNotificationActivity(view: View) {
        // activity?.let skips the launch while the fragment has no activity. setPackage keeps the
        // explicit intent resolved within this app's own package.
        activity?.let {
            val intent = Intent(it, NotificationActivity::class.java)
            intent.setPackage(it.packageName)
            it.startActivity(intent)
        }
    }

    private fun openPublishActivity(view: View) {
        // Follows the same pattern as openNotificationActivity but opens the publish screen.
        activity?.let {
            val intent = Intent(it, PublishMomentActivity::class.java)
            intent.setPackage(it.packageName)
            it.startActivity(intent)
        }
    }
}
