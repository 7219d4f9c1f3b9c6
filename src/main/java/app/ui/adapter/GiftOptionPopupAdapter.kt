/*
 * Shows gift member options as a single-choice popup list, highlighting the row whose type equals
 * selectedId. A row click stores its position and type through setters that each rebind the whole
 * list, then notifies whichever click listeners are set; resetData replaces both the list and the
 * selection.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import app.common.StringUtils
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.GiftMemberOptionBean
import log.Logger

class GiftOptionPopupAdapter(
    context: Context,
    list: MutableList<GiftMemberOptionBean>?
) : ItemListAdapter<GiftMemberOptionBean>(context, list) {
    /**
     * Holds an option type, not a row index.
     */
    @JvmField
    var selectedId = 0
    /**
     * Stays -1 until the first row click.
     */
    @JvmField
    var clickedPosition = -1
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_gift_option_popup
    }

    fun getSelectedId(): Int {
        return selectedId
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    override fun convert(
        holder: ItemViewHolder,
        giftMemberOptionBean: GiftMemberOptionBean,
        position: Int
    ) {

        // The selected row gets the highlight; every other row resets background and text color,
        // so a recycled row drops a stale highlight.
        if (selectedId==giftMemberOptionBean.type){
            holder.getView<View>(R.id.tv_option_title_desc_view).setBackgroundResource(R.drawable.bg_every_day_active_select)
            holder.getView<TextView>(R.id.tv_option_title_desc_view).setTextColor(StringUtils.getColorSafe(R.color.color_f3a918))
        } else {
            holder.getView<View>(R.id.tv_option_title_desc_view).setBackgroundResource(0)
            holder.getView<TextView>(R.id.tv_option_title_desc_view)
                .setTextColor(StringUtils.getColorSafe(R.color.color_302a40))
        }
        Logger.i(giftMemberOptionBean.type.toString() + " " + giftMemberOptionBean.title + " + position = " + position)
        holder.setText2(R.id.tv_option_title_desc_view, giftMemberOptionBean.title.toString())
        // Captures the bind-time position; the rebinds after each click refresh it.
        holder.getView<View>(R.id.rl_root).setOnClickListener { onOptionClick(position, giftMemberOptionBean, it) }
    }

    /**
     * State changes first, so listeners read the new selectedId; both listeners get 0 as the first
     * argument.
     */
    private fun onOptionClick(position: Int, mInfoBean: GiftMemberOptionBean, view: View) {
        setClickedPosition(position)
        setSelectedId(mInfoBean.type)
        if (itemClickListener != null) {
            itemClickListener.onItemClick(0, position, view)
        }
        if (itemDataClickListener != null) {
            itemDataClickListener.onItemDataClick(0, position, view, mInfoBean)
        }
    }

    /**
     * The first argument becomes selectedId, so resetData(2, list) highlights the option whose
     * type is 2.
     */
    fun resetData(position: Int, mDataSet: MutableList<GiftMemberOptionBean>?) {
        setSelectedId(position)
        setData(mDataSet)
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setClickedPosition(clickedPosition: Int) {
        this.clickedPosition = clickedPosition
        notifyDataSetChanged()
    }
}
