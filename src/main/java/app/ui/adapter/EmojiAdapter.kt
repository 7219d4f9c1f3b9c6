/*
 * Grid of emoji images, each loaded from its URL, whose taps are sent on to the shared item click
 * listener with action code 0 and the row position. Null items are skipped and their views are not
 * touched.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.common.ImageLoader
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.SeatEmojiData

class EmojiAdapter(
    context: Context?,
    data: MutableList<SeatEmojiData>? = null
): ItemListAdapter<SeatEmojiData>(context, data) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_vr_emoji
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    private fun onEmojiClick(position: Int, view: View) {
        itemClickListener?.onItemClick(0, position, view)
    }

    override fun convert(holder: ItemViewHolder, data: SeatEmojiData?, position: Int) {
        data ?: return

        ImageLoader.loadImage(context, data.imgUrl, holder.findImageViewAt(R.id.imgEmoji))

        // The click handler keeps the position from bind time, so after items are inserted or
        // removed, a rebind is needed before taps report the right index.
        holder.getView<View>(R.id.clRoot).setOnClickListener { v -> onEmojiClick(position, v) }

    }

}
