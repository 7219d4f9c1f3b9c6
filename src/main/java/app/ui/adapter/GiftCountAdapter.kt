/*
 * List of numeric count options, each shown as text, with the chosen value kept in selectedValue.
 * A tap reports the item click first, then stores the option, and then reports the data click with
 * the option value. Listeners that run in the item click still see the old selectedValue.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R

class GiftCountAdapter(context: Context, data: MutableList<Int>?): ItemListAdapter<Int>(context, data) {

    var selectedValue: Int = 0

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_gift_count_popup_view
    }

    override fun onViewRecycled(holder: ItemViewHolder) {

    }

    /**
     * Fills the row with the option's number and binds a click that reports this position and
     * value.
     */
    fun bindOption(holder: ItemViewHolder, mData: Int, position: Int) {
        holder.setText2(R.id.tv_option_title_desc_view, "$mData")

        holder.getView<View>(R.id.rl_root).setOnClickListener { v -> onOptionClick(position, mData, v) }
    }

    /**
     * Sets the selected value and swaps in a new options list in one call; any refresh comes only
     * from the data setter.
     */
    fun setSelectedValueWithOptions(selectedValue: Int, options: MutableList<Int>?) {
        this.selectedValue = selectedValue
        data = options
    }

    /**
     * Use when only the selected value changes and the option list stays the same.
     */
    fun setSelectedValueAndRefresh(selectedValue: Int) {
        this.selectedValue = selectedValue
        notifyDataSetChanged()
    }

    private fun onOptionClick(position: Int, option: Int, view: View) {
        itemClickListener?.onItemClick(0, position, view)

        selectedValue = option

        itemDataClickListener?.onItemDataClick(0, position, view, option)
    }

    override fun convert(holder: ItemViewHolder, mData: Int, position: Int) {
        bindOption(holder, mData, position)
    }

}
