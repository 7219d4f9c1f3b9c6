/*
 * Lists message-screen title rows, starting with one built-in CONTACT_US entry.
 */
package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.MainMessageOptions

class MainMessageTitleAdapter : ItemAdapter<MainMessageOptions, BaseViewHolder>(R.layout.adapter_main_message_title_item, mutableListOf(MainMessageOptions("CONTACT_US", 0, ""))) {
    override fun convert(holder: BaseViewHolder, item: MainMessageOptions) {
        // Only the CONTACT_US type fills the name, subtitle and launcher-icon avatar; other types
        // leave the row's views as they were, and getViewOrNull skips any view the layout lacks.
        when (item.type) {
            "CONTACT_US" -> {
                holder.getViewOrNull<TextView>(R.id.tv_nick_name)?.setText(R.string.me_contact_us)
                holder.getViewOrNull<TextView>(R.id.conversation_last_msg)?.setText(R.string.contact_us_for_problem_feedback)
                holder.getViewOrNull<ImageView>(R.id.id_avatar)?.setImageResource(R.mipmap.ic_launcher_round)
            }
        }
    }
}
