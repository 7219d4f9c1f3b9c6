/*
 * Lists family messages, showing each sender's avatar and nickname, and passes accept, decline and
 * avatar taps onward. A single child-click handler maps submit to mListener(true, …) and cancel to
 * mListener(false, …), each with the message id and sender id. An avatar tap opens the sender's
 * user center.
 */
package family.adapter

import android.view.View
import app.chat.Route
import app.chat.navigate
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.data.SupportResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyMessageItem

class FamilyMsgAdapter : ItemAdapter<FamilyMessageItem, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_msg) {
    /**
     * Must be set through setListener before any submit or cancel tap, because reading a lateinit
     * property that was never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: (Boolean, String, String) -> Unit
    var editable: Boolean = false
    val items: MutableList<FamilyMessageItem> get() = data

    init {
        addChildClickViewIds(
            SupportResourceIds.ViewIds.id_avatar,
            SupportResourceIds.ViewIds.id_cancel,
            SupportResourceIds.ViewIds.id_submit
        )
        // getOrNull skips taps whose position is no longer in the list.
        setOnItemChildClickListener { _, view, position ->
            items.getOrNull(position)?.let { item ->
                if (view.id == SupportResourceIds.ViewIds.id_submit) {
                    mListener(true, item.messageId, item.user.userId)
                } else if (view.id == SupportResourceIds.ViewIds.id_cancel) {
                    mListener(false, item.messageId, item.user.userId)
                } else if (view.id == SupportResourceIds.ViewIds.id_avatar) {
                    Route.UserCenter(item.user.userId).navigate(context)
                }
            }
        }
        // Shows the empty-wrap layout whenever the list has no items.
        setEmptyView(FamilyResourceIds.LayoutIds.layout_empty_wrap)
    }

    fun setListener(listener: (Boolean, String, String) -> Unit) {
        mListener = listener
    }

    fun onItemChildClick(view: View, position: Int) {
        // Overridden to do nothing.
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMessageItem) {
        holder.getViewOrNull<LoadImageView>(SupportResourceIds.ViewIds.id_avatar)?.setImageUrl(item.user.avatar)
        holder.setText(SupportResourceIds.ViewIds.id_user_name, item.user.userNickname)
    }

}
