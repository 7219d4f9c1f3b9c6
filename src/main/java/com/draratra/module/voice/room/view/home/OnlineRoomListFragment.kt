/*
 * Lists online rooms by their user's avatar and nickname, fed by the view model's
 * onlineRoomListView live data. Pull-to-refresh asks the view model to reload, and each list that
 * arrives ends the refresh spinner. Tapping a row asks the view model to enter that row's room,
 * then calls onRoomPicked so the host can react. setViewModel must come before initViews, which
 * wires the observer and the listeners once.
 */
package com.draratra.module.voice.room.view.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentOnlineRoomListBinding
import app.room.model.RoomOnlineEntity
import base.ViewBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.voice.room.R
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import com.draratra.support.sources.weight.LoadImageView

/** The list page of the who-is-chatting dialog. */
class OnlineRoomListFragment : ViewBindingFragment<FragmentOnlineRoomListBinding>() {

    private var viewModel: HomeViewmodel? = null
    /**
     * Set by the host, and run right after entering a room has been requested; nothing happens
     * when it is null.
     */
    var onRoomPicked: (() -> Unit)? = null

    private val adapter = object : BaseQuickAdapter<RoomOnlineEntity, BaseViewHolder>(R.layout.item_online_room) {
        override fun convert(holder: BaseViewHolder, item: RoomOnlineEntity) {
            holder.getView<LoadImageView>(R.id.id_avatar).setImageUrl(item.userBase.avatar)
            holder.setText(R.id.id_user_name, item.userBase.userNickname)
        }
    }

    fun setViewModel(viewModel: HomeViewmodel) {
        this.viewModel = viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentOnlineRoomListBinding =
        FragmentOnlineRoomListBinding.inflate(inflater)

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            viewModel?.entryRoom(adapter.getItem(position).roomId, "")
            onRoomPicked?.invoke()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel?.getOnlineRoomList() }
        // Each emission replaces the whole adapter list. Observing with the view lifecycle stops
        // updates once the view is destroyed.
        viewModel?.onlineRoomListView?.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            adapter.setList(it)
        }
    }
}
