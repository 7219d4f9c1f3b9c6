/*
 * Binds backpack VIP items into list rows that show a cover image, an expiry time and use, remove
 * and give buttons, and tracks which row is in use. Full binds go through convert. updateUseState
 * flips the isUse flags and asks for partial rebinds with the "USE" payload, which the payload
 * overload handles by refreshing only the buttons.
 */
package com.draratra.android.attach.props.backpack

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.android.R
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class VipBackpackAdapter : ItemAdapter<BackpackVipBean, BaseViewHolder>(R.layout.item_backpack_list) {


    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Index of the row whose item is in use, or -1 when none; kept in step by setNewData, convert
     * and updateUseState.
     */
    var selectedPosition: Int = -1
        private set

    init {
        // Taps on these three buttons go to the adapter's child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.bt_backpack_use, R.id.bt_backpack_remove, R.id.bt_backpack_give)
    }

    private fun loadAvatar(helper: BaseViewHolder, avatar: String) {
        helper.getViewOrNull<ImageView>(R.id.iv_avatar)?.apply {
            // Image load exceptions are swallowed so one bad row does not stop binding.
            try {
                Glide.with(this.context)
                        .load(avatar)
                        .into(this)
            } catch (e: Exception) {

            }
        }
    }

    private fun setExpireDate(helper: BaseViewHolder, expireTime: Long?) {
        helper.getViewOrNull<TextView>(R.id.tv_expire_date)?.apply {
            // The Long is formatted as epoch milliseconds in the device's default time zone.
            text = if (expireTime == null) "" else dateFormat.format(expireTime)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BackpackVipBean) {
        loadAvatar(helper, item.cover)
        setExpireDate(helper, item.expireTime)
        updateButtons(helper, item.isUse, item.allowSend)
        // Binding an in-use item also records its position, so a rebind keeps the selection
        // current.
        if (item.isUse) {
            selectedPosition = helper.layoutPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: BackpackVipBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // Only the "USE" and "DATE" payloads are acted on; any other value is ignored.
            payloads.forEach {
                when (it) {
                    "USE" -> updateButtons(holder, item.isUse, item.allowSend)
                    "DATE" -> setExpireDate(holder, item.expireTime)
                }
            }
        }
    }

    /**
     * When in use, only remove shows. When not in use, use shows, and give shows only if
     * allowSend; for example isUse=false with allowSend=false leaves just the use button.
     */
    fun updateButtons(helper: BaseViewHolder, isUse: Boolean, allowSend: Boolean) {

        helper.getViewOrNull<View>(R.id.bt_backpack_use)?.apply {
            visibility = if (isUse) View.GONE else View.VISIBLE
        }
        helper.getViewOrNull<View>(R.id.bt_backpack_remove)?.also {
            it.visibility = if (isUse) View.VISIBLE else View.GONE
        }
        helper.getViewOrNull<View>(R.id.bt_backpack_give)?.also {
            it.visibility = if (isUse) View.GONE else if (allowSend) View.VISIBLE else View.GONE
        }
    }

    fun updateUseState(position: Int, isUse: Boolean) {
        // Only one item may be in use, so turning one on first clears the previous one. Example:
        // with 2 selected, calling (5, true) turns item 2 off and item 5 on, refreshes rows 2 and
        // 5, and sets selectedPosition to 5; calling (5, false) then clears item 5 and resets it
        // to -1.
        if (isUse) {
            data.getOrNull(selectedPosition)?.isUse = false
        }
        data.getOrNull(position)?.isUse = isUse
        val lastIndex = data.lastIndex
        if (selectedPosition in 0..lastIndex) {
            notifyItemChanged(selectedPosition, "USE")
        }
        selectedPosition = position
        if (!isUse) {
            selectedPosition = -1
        }
        notifyItemChanged(position, "USE")
    }

    override fun setNewData(data: MutableList<BackpackVipBean>?) {
        super.setNewData(data)
        // indexOfFirst gives -1 when no item is in use, and a null list also gives -1.
        selectedPosition = data?.indexOfFirst { it.isUse } ?: -1
    }
}
