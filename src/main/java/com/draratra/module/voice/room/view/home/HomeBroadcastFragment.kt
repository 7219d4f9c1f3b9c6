/*
 * Shows a pull-to-refresh list of room broadcasts that loads one page at a time from a
 * HomeViewmodel. The host must pass that view model in through setViewModel before initViews runs,
 * because every request and observer goes through a nullable reference. lazyLoad wires up the list
 * and requests the current page. Refresh and load-more both call getBroadcastList, and the
 * broadcastListView observer applies each result.
 */
package com.draratra.module.voice.room.view.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import room.adapter.HomeBroadcastAdapter
import base.ViewBindingFragment
import app.binding.FragmentHomeBroadcastBinding
import com.draratra.android.ui.activity.DimensionConverter
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import recycler.decor.ListItemDecoration
import app.room.model.RoomBroadcastEntity
import app.chat.Route
import app.chat.navigate

class HomeBroadcastFragment : ViewBindingFragment<FragmentHomeBroadcastBinding>() {

    val adapter = HomeBroadcastAdapter()

    private var viewModel: HomeViewmodel? = null
    /**
     * This is the last page merged into the list. Only the observer increments it, when a later
     * page arrives.
     */
    private var page = 1

    override fun inflateBinding(
        layoutInflater: LayoutInflater
    ): FragmentHomeBroadcastBinding {
        return FragmentHomeBroadcastBinding.inflate(layoutInflater)
    }

    fun setViewModel(viewModel: HomeViewmodel) {
        this.viewModel = viewModel
    }

    private fun loadNextPage() {
        // Asks for page + 1 without changing page, so if no result comes back, the next load-more
        // asks for the same page again.
        viewModel?.getBroadcastList(page + 1)
    }

    private fun refreshPage() {
        page = 1
        viewModel?.getBroadcastList(page)
    }

    private fun observeViewModel() {
        viewModel?.broadcastListView?.observe(this) {
            binding.refreshLayout.isRefreshing = false
            // Page 1 or lower replaces the list. For example, with page at 2, a result for page 3
            // appends its items and moves page to 3.
            if (it.page <= 1) {
                adapter.setNewInstance(it.list)
            } else {
                page++
                adapter.addData(it.list)
            }
            // Load-more ends once the shown count equals the server total. For example, a total of
            // 45 ends it after pages of 20, 20 and 5.
            if (it.total != adapter.data.size.toLong()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

        viewModel?.createdFlagView?.observe(this) {
            // Any createdFlagView emission turns pull-to-refresh off until lazyLoad turns it back
            // on.
            binding.refreshLayout.isEnabled = false
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.preLoadNumber = 1
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            ListItemDecoration(
                DimensionConverter.dpToPx(1, 6f)
            )
        )
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            refreshPage()
        }
        // Only RoomBroadcastEntity rows react to a tap; they open the poster's user center.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            when (item) {
                is RoomBroadcastEntity -> {
                    Route.UserCenter(
                        item.userBase.userId,
                    ).navigate(requireContext())
                }

                else -> {
                }
            }
        }
        binding.refreshLayout.isEnabled = true
        viewModel?.getBroadcastList(page)
    }

    override fun initViews() {
        observeViewModel()
    }
}
