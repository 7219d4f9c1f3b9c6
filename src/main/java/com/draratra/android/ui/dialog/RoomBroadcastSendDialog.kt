/*
 * Shows a room-broadcast send dialog built on a data-binding base class. The layout and a
 * wrap-content height are supplied through the base class's hooks. After the view is created, the
 * view model is bound to the layout, the dialog closes on a success event, and the send price is
 * requested.
 */
package com.draratra.android.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.draratra.android.R
import app.binding2.DialogRoomBroadcastSendBinding
import com.draratra.android.ui.viewmodel.RoomBroadcastViewModel
import com.draratra.support.base.dialog.DataBindingDialogFragment

class RoomBroadcastSendDialog : DataBindingDialogFragment<DialogRoomBroadcastSendBinding>() {
    /**
     * The view model is scoped to this dialog fragment and created on first use in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RoomBroadcastViewModel::class.java] }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_broadcast_send
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Any value from success closes the dialog, whatever it holds.
        viewModel.success.observe(this) {
            dismissAllowingStateLoss()
        }
        // The price is requested only after the observer is registered.
        viewModel.loadSendPrice()
    }

}
