package com.draratra.module.voice.room.view.home

import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentHomeRoomBinding
import app.chat.FamilyChat
import app.chat.HomePage
import app.chat.Route
import base.BaseBindingFragment
import com.draratra.module.voice.room.AppResources
import com.draratra.module.voice.room.R
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import com.google.android.material.tabs.TabLayoutMediator
import pager.HomePagerAdapter
import router.navigate

/**
 * The home tab of MainActivity: the popular rooms (banner, rankings, hot and new lists), my room
 * with the followed rooms, and the world broadcasts, sharing one HomeViewmodel; the header opens
 * the who-is-chatting list and the search.
 */
class HomeRoomFragment : BaseBindingFragment<FragmentHomeRoomBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[HomeViewmodel::class.java] }

    private val titles = intArrayOf(R.string.home_tab_popular, R.string.home_tab_mine_rooms, R.string.home_tab_broadcast)

    override fun getContentLayoutResId(): Int = AppResources.Layout.fragment_home_room

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val fragments = listOf(
            HomePopularFragment().also { it.setViewModel(viewModel) },
            HomeMineRoomFragment().also { it.setViewModel(viewModel) },
            HomeBroadcastFragment().also { it.setViewModel(viewModel) }
        )
        binding.viewPager.adapter = HomePagerAdapter(this, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()

        viewModel.titleLiveData.observe(viewLifecycleOwner) { event -> onEvent(event) }
        // A room picked from a list (or my own room once loaded) is entered.
        viewModel.titleLiveView.observe(viewLifecycleOwner) { roomId ->
            if (roomId.isNotBlank()) viewModel.entryRoom(roomId, "")
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.refreshAll()
        viewModel.getOnlineRoomList()
    }

    private fun onEvent(event: String) {
        when (event) {
            "ONLINE_ROOM_DIALOG" -> OnlineRoomListDialog().apply { setViewModel(viewModel) }
                .show(childFragmentManager, "online_rooms")
            "SEARCH_ROOM" -> navigate(HomePage.Search, activity)
            "FAMILY" -> navigate(FamilyChat.FamilyRank(), activity)
            "CP_LEFT", "CP_RIGHT", "CP_MAIN_PAGE" -> viewModel.ownerId.takeIf { it.isNotBlank() }
                ?.let { navigate(Route.UserCenter(it), activity) }
        }
    }
}
