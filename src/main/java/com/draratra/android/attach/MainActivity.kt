/*
 * Hosts a ViewPager2 of the tab pages above a RecyclerView that serves as the navigation bar. Both
 * read the same tabs list, so its order decides a tab's pager position and its bar position alike.
 * A bar click calls selectTab, which moves the pager without animation and tells the adapter which
 * items to redraw. initData asks the activity-scoped MainViewmodel for the user info and the IM
 * user signature, and BeldeRenManager is registered in initView and detached in onDestroy.
 */
package com.draratra.android.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.belderen.BeldeRenManager
import app.belderen.GiftBroadcastView
import app.main.ui.AdapterHomeNavigationBinding
import app.main.ui.MainActivityBinding
import base.DataBindingActivity
import com.draratra.android.R
import com.draratra.main.view.UserCenterFragment
import com.draratra.main.view.message.MainMessageFragment
import com.draratra.main.viewmodel.MainViewmodel
import com.draratra.module.moment.MainMomentFragment
import com.draratra.module.voice.room.view.home.HomeRoomFragment

/**
 * The home of the app (replaces the deprecated HomeActivity): a pager of the home tabs, switched
 * from the navigation bar below it, and the signed-in user's profile and start-up requests
 * (MainViewmodel). The user centre shares this screen's MainViewmodel. The gift-broadcast banner
 * (BeldeRenManager) shows over this screen while it lives.
 */
class MainActivity : DataBindingActivity<MainActivityBinding>() {

    private val viewModel by viewModels<MainViewmodel>()

    /** The tabs, in bar order: title, icon and the page they show. */
    private class Tab(val title: Int, val icon: Int, val page: () -> Fragment)

    /**
     * Each page is a factory, so FragmentStateAdapter gets a new Fragment whenever it creates or
     * recreates a page.
     */
    private val tabs = listOf(
        Tab(R.string.home_tab_home, R.drawable.ic_home_tab_home) { HomeRoomFragment() },
        Tab(R.string.home_tab_moment, R.drawable.ic_home_tab_moment) { MainMomentFragment() },
        Tab(R.string.home_tab_message, R.drawable.ic_home_tab_message) { MainMessageFragment() },
        Tab(R.string.home_tab_mine, R.drawable.ic_home_tab_mine) { UserCenterFragment() }
    )

    private val navigationAdapter = NavigationAdapter()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // A limit equal to the page count keeps every other page alive offscreen, so switching
        // tabs doesn't destroy and rebuild them.
        binding.pager.offscreenPageLimit = tabs.size
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = tabs[position].page()
        }
        // The span count equals the tab count, so the four items share one row at a quarter of the
        // width each.
        binding.recyclerView.layoutManager = GridLayoutManager(this, tabs.size)
        binding.recyclerView.adapter = navigationAdapter
        BeldeRenManager.instance.setDefaultLayout(GiftBroadcastView(this)).register(this)
    }

    override fun onDestroy() {
        BeldeRenManager.instance.detach(this)
        super.onDestroy()
    }

    override fun initData() {
        viewModel.loadUserInfo()
        viewModel.loadImUserSig()
    }

    /** Shows a tab's page and marks it in the navigation bar. */
    fun selectTab(position: Int) {
        // Out-of-range positions are ignored, for example NO_POSITION (-1) from a holder clicked
        // during a layout change.
        if (position !in tabs.indices) return
        // Passing false skips the smooth scroll, so a jump from tab 0 to tab 3 doesn't slide past
        // the pages in between.
        binding.pager.setCurrentItem(position, false)
        navigationAdapter.select(position)
    }

    private inner class NavigationHolder(val item: AdapterHomeNavigationBinding) :
        RecyclerView.ViewHolder(item.root)

    private inner class NavigationAdapter : RecyclerView.Adapter<NavigationHolder>() {
        private var selected = 0

        fun select(position: Int) {
            // Both the old and the new items are rebound: moving from 0 to 2 redraws items 0 and
            // 2, so only item 2 shows the selected icon and colour.
            val previous = selected
            selected = position
            notifyItemChanged(previous)
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationHolder =
            NavigationHolder(AdapterHomeNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = tabs.size

        override fun onBindViewHolder(holder: NavigationHolder, position: Int) {
            val tab = tabs[position]
            holder.item.titleView.setText(tab.title)
            holder.item.navIcon.setImageResource(tab.icon)
            holder.item.navIcon.isSelected = position == selected
            holder.item.titleView.setTextColor(
                getColor(if (position == selected) R.color.home_tab_selected else R.color.home_tab_normal)
            )
            // The position is read at click time rather than captured, so a rebound holder still
            // reports its current slot.
            holder.item.root.setOnClickListener { selectTab(holder.bindingAdapterPosition) }
        }
    }
}
