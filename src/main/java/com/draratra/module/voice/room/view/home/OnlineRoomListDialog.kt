/*
 * Shows one list page of online rooms inside a pager. The view model given to setViewModel is
 * handed to that page. Both the close image and a room pick in the list dismiss the dialog.
 * setViewModel must be called before the view is created, because onViewCreated reads the field
 * only once, when it builds the page.
 */
package com.draratra.module.voice.room.view.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.binding.DialogOnlineRoomListBinding
import com.draratra.module.voice.room.AppResources
import com.draratra.module.voice.room.viewmodel.HomeViewmodel
import com.draratra.support.base.dialog.DataBindingDialogFragment
import pager.HomePagerAdapter

/**
 * "Who is chatting": the rooms whose mics the users are on right now (chat-together/list), one
 * page; tapping one enters its room.
 */
class OnlineRoomListDialog : DataBindingDialogFragment<DialogOnlineRoomListBinding>() {

    /**
     * Null until setViewModel runs; if it is still null when the view is created, the list page is
     * built without a view model.
     */
    private var viewModel: HomeViewmodel? = null

    fun setViewModel(viewModel: HomeViewmodel) {
        this.viewModel = viewModel
    }

    override fun getContentLayoutResId(): Int = AppResources.Layout.dialog_online_room_list

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.idImageView.setOnClickListener { dismissAllowingStateLoss() }
        val list = OnlineRoomListFragment().also { fragment ->
            viewModel?.let { fragment.setViewModel(it) }
            // A pick first asks the view model to enter the room (inside the page), then this
            // closes the dialog.
            fragment.onRoomPicked = { dismissAllowingStateLoss() }
        }
        binding.idViewPager.adapter = HomePagerAdapter(this, listOf(list))
    }
}
