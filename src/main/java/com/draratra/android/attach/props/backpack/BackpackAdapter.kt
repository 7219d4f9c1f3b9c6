/*
 * Binds backpack items into grid cells: a Glide-loaded cover, a formatted expiry time and
 * use/remove buttons chosen by item status. A full bind runs all three steps, while a payload bind
 * redraws only the buttons or the date. The two button ids are registered for child clicks, and
 * propsType should be set before rows bind because each button update reads it.
 */
package com.draratra.android.attach.props.backpack

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import app.user.profile.DecorationType
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.BackpackBean
import java.text.SimpleDateFormat
import java.util.Locale

class BackpackAdapter : ItemAdapter<BackpackBean, BaseViewHolder>(R.layout.item_backpack_list) {
    /**
     * Formats the expiry value as epoch milliseconds in the device's default time zone and locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    var propsType:DecorationType = DecorationType.Unknown
    /**
     * Set as a side effect of binding, so it only knows rows already bound; it keeps the last
     * WEARING id seen until that row is bound as no longer worn.
     */
    var wearingId = ""
    init {
        addChildClickViewIds(R.id.bt_backpack_use,R.id.bt_backpack_remove)
    }
    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        loadCover(holder, item.coverUrl)
        bindExpireDate(holder,item.expireTime)
        updateButtons(holder, item.giftStatus,item.id)

    }

    /**
     * Empty payloads fall back to a full bind. Otherwise each payload string redraws just its own
     * part, unknown strings are skipped and the cover is not reloaded.
     */
    override fun convert(holder: BaseViewHolder, item: BackpackBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
            return
        }
        payloads.forEach {
            when(it){
                "USE" -> {
                    updateButtons(holder, item.giftStatus,item.id)
                }
                "DATE" -> {
                    bindExpireDate(holder,item.expireTime)
                }
            }
        }

    }

    private fun loadCover(holder: BaseViewHolder, cover: String) {
        holder.getViewOrNull<ImageView>(R.id.iv_avatar)?.let { imageView ->
            try {
                Glide.with(imageView.context).load(cover).into(imageView)
            } catch (error: Exception) {
                // 图片加载失败时忽略
            }
        }
    }
    /**
     * A null expiry sets empty text, so a recycled cell does not keep the previous row's date.
     */
    private fun bindExpireDate(holder: BaseViewHolder,expireTime:Long?){
        holder.getViewOrNull<TextView>(R.id.tv_expire_date)?.let { textView ->
            textView.text = if (expireTime==null){
                ""
            }else{
                dateFormat.format(expireTime)
            }
        }
    }

    /**
     * For example, status WEARING on a non-Theme type hides use, shows remove and records the id.
     * VALID shows only use, and any other status hides both.
     */
    private fun updateButtons(holder: BaseViewHolder, status: String,id:String) {
        val useBtn = holder.getViewOrNull<View>(R.id.bt_backpack_use)
        val removeBtn = holder.getViewOrNull<View>(R.id.bt_backpack_remove)

        // 只有非主题类型才能展示按钮
        useBtn?.visibility = if (propsType == DecorationType.Theme || status != "VALID") View.GONE else View.VISIBLE
        removeBtn?.visibility = if (propsType == DecorationType.Theme || status != "WEARING") View.GONE else View.VISIBLE

        if (status == "WEARING") {
            wearingId = id
        } else if (wearingId == id) {
            wearingId = ""
        }
    }
}
