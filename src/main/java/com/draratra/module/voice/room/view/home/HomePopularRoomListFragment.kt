/*
 * Shows one paged room list in either hot mode (tabType 0) or new mode (tabType 1). Page requests
 * go through the shared HomeViewmodel, and results return through the matching LiveData to
 * onRoomListLoaded, which replaces or appends adapter data and updates the load-more state. Hot
 * mode shows the cached list at once or requests it, while new mode loads in lazyLoad. setLiveOnly
 * and setViewModel must run before initViews, which reads both.
 */
package com.draratra.module.voice.room.view.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import room.adapter.RoomListAdapter
import base.BaseFragment
import cache.RoomCache
import com.draratra.android.ui.activity.DimensionConverter
import com.draratra.module.voice.room.AppResources
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import com.draratra.android.R
import recycler.decor.GridItemDecoration
import bus.LiveEvents
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.draratra.support.sources.utils.exts.onItemClickListener
import app.room.model.RoomListItemBean as RoomListItem
import paging.PageResult

class HomePopularRoomListFragment : BaseFragment() {
    /**
     * 0 means hot and 1 means new; only setLiveOnly changes it.
     */
    private var tabType: Int = 0
    var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    private var viewModel: HomeViewmodel? = null

    private val adapter = RoomListAdapter()

    /**
     * One-based. onRoomListLoaded overwrites it with the returned pageIndex, so local increments
     * get replaced by the reported page.
     */
    private var page = 1

    private fun observeVipConfigChange() {
        LiveEvents.get("event_changed_super_vip_configs", Any::class.java).observe(
            this,
            Observer<Any> {
                // The cast throws if the payload is not a Boolean, and the value is otherwise
                // unused. Every row is redrawn so items reflect the new VIP config.
                val freshRecommend = it as Boolean
                adapter.notifyDataSetChanged()
            }
        )
    }

    private fun refreshList() {
        // Clears the displayed rows before requesting page 1, so stale rows vanish during a
        // refresh.
        page = 1
        adapter.setNewInstance(mutableListOf())
        requestPage()
    }

    private fun loadNextPage() {
        // Increments before requesting. A null result leaves page advanced until a later result
        // resets it.
        page++
        requestPage()
    }

    fun requestPage() {
        if (tabType == 0) {
            viewModel?.getHotRoomList(page)
        } else {
            viewModel?.getNewRoomList(page)
        }
    }

    fun setLiveOnly(bool: Boolean) {
        tabType = if (bool) 1 else 0
    }

    fun setViewModel(viewModel: HomeViewmodel?) {
        this.viewModel = viewModel
    }

    /**
     * Examples: pageIndex 1 replaces the list. pageIndex 3 with pageCount 2 appends and ends
     * load-more. pageIndex 2 with pageCount 2 appends and marks the load complete. A null result
     * only stops the refresh spinner.
     */
    fun onRoomListLoaded(data: PageResult<RoomListItem>?) {
        refreshLayout?.isRefreshing = false
        if (data == null) {
            return
        }
        page = data.pageIndex
        if (page <= 1) {
            adapter.setNewInstance(data.list)
        } else {
            adapter.addData(data.list)
            if (data.pageCount < data.pageIndex) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun initViews() {
        observeVipConfigChange()
        if (tabType == 0) {
            // A non-empty cache is shown without a request. Otherwise the no-argument overload
            // fetches the default page.
            val todayCache = RoomCache.cachedRoomList()
            if (todayCache.isEmpty()) {
                viewModel?.getHotRoomList()
            } else {
                adapter.setNewInstance(todayCache.toMutableList())
            }
        }

        // The top-three styling is enabled only for the hot tab.
        adapter.topThreeEnabled = tabType == 0
        recyclerView?.adapter = adapter

        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView?.addItemDecoration(
            GridItemDecoration(
                DimensionConverter.dpToPx(1, 5f),
                0
            )
        )
        val observable =
            if (tabType == 0) {
                viewModel?.hotRoomListView
            } else {
                viewModel?.newRoomListView
            }
        // The observer is chosen to match tabType, so each tab only reacts to its own list.
        observable?.observe(this) { onRoomListLoaded(it) }
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(
                adapter: ItemAdapter<*, *>,
                clickView: View,
                position: Int
            ) {
                // Posts the room id of the tapped item, or null when the item is not a
                // RoomListItem or has no profile.
                val item = adapter.getItem(position)

                if(item is RoomListItem) {
                    viewModel?.postRoomName(item.roomProfile?.roomId)
                } else {
                    viewModel?.postRoomName(null)
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }

        refreshLayout?.setOnRefreshListener {
            refreshList()
        }
    }

    override fun initViews(
        view: View, savedInstanceState: Bundle?
    ) {
        super.initViews(view, savedInstanceState)
        // The view references are resolved here, and the other initViews uses them only through
        // safe calls.
        refreshLayout = view.findViewById(R.id.id_swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
    }

    override fun getContentLayoutResId(): Int {
        return AppResources.Layout.fragment_popular_room_list
    }

    override fun lazyLoad()
    {
        super.lazyLoad()

        // The first new-room request waits for lazyLoad, while the hot tab loads in initViews.
        if (tabType == 1) {
            viewModel?.getNewRoomList()
        }
    }
}
