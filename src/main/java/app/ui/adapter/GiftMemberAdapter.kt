/*
 * Grid of voice-room seat members for choosing gift targets. Each member has an avatar and a
 * one-based number badge. Selection is kept on each entity's isSelected flag, so several members
 * can be selected at once. A tap flips the flag, tells both listeners and then rebinds every row
 * so the highlight follows.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.common.ImageLoader
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity

class GiftMemberAdapter(
    context: Context,
    data: List<VoiceRoomSeatEntity>?
): ItemListAdapter<VoiceRoomSeatEntity>(context, data) {

    /**
     * Setting this rebinds all rows, but convert reads isSelected on each entity, not this index.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_gift_voice_room_select_member
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    private fun onMemberSelected(mData: VoiceRoomSeatEntity, position: Int, view: View) {
        // Flipped before the listeners run, so they see the new selection state of mData.
        mData.isSelected = !mData.isSelected
        itemClickListener?.onItemClick(0, position, view)
        itemDataClickListener?.onItemDataClick(0, position, view, mData)

        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ItemViewHolder, mData: VoiceRoomSeatEntity?, position: Int) {
        mData ?: return

        ImageLoader.loadAvatar(context, mData.userAvatar, holder.findImageViewAt(R.id.vAvatar))
        holder.findTextViewById(R.id.tv_check_status).text = "${position + 1}"

        // Both branches set the avatar and badge backgrounds, clearing the avatar one when
        // unselected, so recycled views lose any old highlight.
        if (mData.isSelected) {
            (holder.getView(R.id.vAvatar) as ImageView).setBackgroundResource(R.drawable.bg_gift_member_item_select)
            holder.findTextViewById(R.id.tv_check_status).setBackgroundResource(R.drawable.bg_gift_member_item_select)
        } else {
            (holder.getView(R.id.vAvatar) as ImageView).background = null
            holder.findTextViewById(R.id.tv_check_status).setBackgroundResource(R.drawable.bg_gift_member_item_unselect)
        }

        holder.getView<View>(R.id.clRoot).setOnClickListener { v -> onMemberSelected(mData, position, v) }
    }

}
