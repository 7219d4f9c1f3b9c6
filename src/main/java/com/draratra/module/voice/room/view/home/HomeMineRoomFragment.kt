/*
 * Shows the followed rooms in a two-column paged grid, driven by a HomeViewmodel passed in through
 * setViewModel. That call must come before initViews, which binds the view model and subscribes to
 * roomPageLiveView. lazyLoad requests the current page and the load-more listener requests the
 * next one. The observer replaces or appends the grid and decides whether more pages remain.
 * Tapping a room hands its id to postRoomName instead of opening the room here.
 */
package com.draratra.module.voice.room.view.home

import androidx.recyclerview.widget.GridLayoutManager
import room.adapter.RoomListAdapter
import base.BaseBindingFragment
import app.binding.FragmentHomeMineRoomsBinding
import com.draratra.android.ui.activity.DimensionConverter
import com.draratra.module.voice.room.AppResources
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import recycler.decor.GridItemDecoration
import bus.LiveEvents
import app.room.model.RoomListItemBean as RoomListItem

class HomeMineRoomFragment : BaseBindingFragment<FragmentHomeMineRoomsBinding>() {
    private val roomAdapter = RoomListAdapter()

    private var viewModel: HomeViewmodel? = null

    /**
     * This counter is advanced before each load-more request. Each later result then resets it to
     * the page that result reports.
     */
    private var page: Int = 1

    fun setViewModel(viewModel: HomeViewmodel) {
        this.viewModel = viewModel
    }

    private fun loadNextPage() {
        viewModel?.getFollowRoomList(++page)
    }
    
    override fun initViews() {
        binding.setViewModel(viewModel)
        // Redraws every room tile whenever this event fires. The payload is expected to be a
        // Boolean.
        LiveEvents.get("event_changed_super_vip_configs", Any::class.java)
            .observe(this) {
                it as Boolean
                roomAdapter.notifyDataSetChanged()
            }
        binding.recyclerView.adapter = roomAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(
                DimensionConverter.dpToPx(1, 5f),
                0
            )
        )

        // Only RoomListItem rows react to a tap.
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            when (val item = adapter.getItem(position)) {
                is RoomListItem -> {
                    viewModel?.postRoomName(item.roomProfile.roomId)
                }

                else -> {

                }
            }
        }

        viewModel?.roomPageLiveView?.observe(this) {
            // On the first page, load-more ends only when the reported page count is also 1. For
            // example, pages = 3 leaves it open.
            if (it.page == 1) {
                roomAdapter.setNewInstance(it.list)
                roomAdapter.loadMoreModule.loadMoreComplete()
                if (it.pages == it.page) {
                    roomAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                page = it.page
                roomAdapter.addData(it.list)
                // Later pages decide the end by size instead: 20 items keep load-more open, while
                // 13 close it.
                if (it.list.size < 20) {
                    roomAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    roomAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        roomAdapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    override fun getContentLayoutResId(): Int {
        return AppResources.Layout.fragment_home_mine_rooms
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Uses the current page, which is 1 on the first load.
        viewModel?.getFollowRoomList(page)
    }
}
