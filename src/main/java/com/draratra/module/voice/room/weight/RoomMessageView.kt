/*
 * Wraps an inflated layout that holds a message RecyclerView and a welcome view, and passes
 * adapter, layout manager, refresh and scroll calls on to that list. Set a layout manager and
 * adapter before calling refreshAndScroll, or those calls do nothing.
 */
package com.draratra.module.voice.room.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.draratra.module.voice.room.R

class RoomMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    /**
     * Comes from findViewById, so it may be null, and every use goes through a safe call.
     */
    private val messageList: RecyclerView?
    private val welcomeView: RoomWelcomeMsgView?

    init {
        val view = View.inflate(context, R.layout.view_room_message, this)
        this.messageList = view.findViewById(R.id.view_room_message_list)
        this.welcomeView = view.findViewById(R.id.view_room_message_welcome)
    }

    fun refreshAndScroll(scrollToEnd: Boolean = false) {
        // Without an adapter the count falls back to 0.
        val itemCount = messageList?.adapter?.itemCount ?: 0
        // Rebinds every visible row in place instead of adding or removing items.
        messageList?.adapter?.notifyItemRangeChanged(0, itemCount)
        if (scrollToEnd) {
            // With 10 items this scrolls to position 9, the newest message.
            smoothScrollToItem(itemCount - 1)
        }
    }

    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VH>?) {
        messageList?.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        messageList?.layoutManager = layoutManager
    }

    fun smoothScrollToItem(position: Int) {
        messageList?.smoothScrollToPosition(position)
    }

}
