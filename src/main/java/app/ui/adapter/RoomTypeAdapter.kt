/*
 * Chips for choosing a voice room type. The chip at selectedPosition gets the highlighted
 * background and text colour, and the first chip also carries a leading hot icon. A tap updates
 * selectedPosition itself, which rebinds every chip, and then reports the position to the item
 * click listener with action code 0.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.common.StringUtils
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R

class RoomTypeAdapter(
    context: Context,
    data: MutableList<String>?
): ItemListAdapter<String>(context, data) {

    /**
     * Starts at 0, so the first type, the one with the hot icon, is selected before any tap.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_voiceroom_type
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    private fun onTypeClick(position: Int, view: View) {
        // Set before the listener is called, so the listener already sees the new selection.
        selectedPosition = position
        itemClickListener?.onItemClick(0, position, view)
    }

    override fun convert(holder: ItemViewHolder, mData: String?, position: Int) {
        mData ?: return

        // Background and text colour are set in both branches, so when a recycled chip stops being
        // selected it goes back to the gray look.
        if (selectedPosition == position) {
            holder.getView<View>(R.id.cl_root).background = context.resources.getDrawable(R.drawable.shape_r100_fcf2d7)
            holder.findTextViewById(R.id.tv_label).setTextColor(StringUtils.getColorSafe(R.color.color_ffcd46))
        } else {
            holder.getView<View>(R.id.cl_root).background = context.resources.getDrawable(R.drawable.shape_r100_efefef)
            holder.findTextViewById(R.id.tv_label).setTextColor(StringUtils.getColorSafe(R.color.color_828282))
        }

        holder.setText2(R.id.tv_label, mData)

        val tvLabel = holder.findTextViewById(R.id.tv_label)
        // The icon is cleared on every other position, because a recycled view may have been
        // showing position 0 before.
        if (position == 0) {
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vr_type_hot, 0, 0, 0)
        } else {
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        holder.findConstraintLayout(R.id.cl_root).setOnClickListener { v -> onTypeClick(position, v) }
    }

}
