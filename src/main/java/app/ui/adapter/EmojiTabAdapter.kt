/*
 * Row of emoji panel tabs, each showing its cover image. The selected tab is shown only by the
 * root view's selected state, which lets the layout's state drawables style it. Taps are passed to
 * the item click listener with action code 1; setting selectedPosition is left to the caller and
 * rebinds all tabs.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.common.ImageLoader
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.draratra.android.http.api.RoomEmojiPanelApi

class EmojiTabAdapter(
    context: Context?,
    data: MutableList<RoomEmojiPanelApi.VoiceRoomEmojiTabBean>?
) : ItemListAdapter<RoomEmojiPanelApi.VoiceRoomEmojiTabBean>(
    context,
    data
) {

    /**
     * -1 means no tab is selected, since no position matches it.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_vr_emoji_tab
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    private fun onTabClick(position: Int, view: View) {
        itemClickListener?.onItemClick(1, position, view)
    }

    override fun convert(holder: ItemViewHolder, mData: RoomEmojiPanelApi.VoiceRoomEmojiTabBean?, position: Int) {
        mData ?: return

        val isSelected = selectedPosition == position

        ImageLoader.loadImage(context, mData.cover, holder.findImageViewAt(R.id.imgTab))

        // Set on every bind, true or false, so a recycled view never keeps another tab's selected
        // look.
        holder.getView<View>(R.id.clRoot).isSelected = isSelected
        holder.getView<View>(R.id.clRoot).setOnClickListener { v -> onTabClick(position, v) }
    }
}
