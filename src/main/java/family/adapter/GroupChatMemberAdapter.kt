/*
 * Binds each member in a group chat member list to an avatar loaded from the member's user, and to
 * the member's display name. There is no click handling and no other state.
 */
package family.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.data.SupportResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyMember

class GroupChatMemberAdapter : ItemAdapter<FamilyMember, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_group_chat_member) {

    override fun convert(holder: BaseViewHolder, item: FamilyMember) {
        holder.getViewOrNull<LoadImageView>(SupportResourceIds.ViewIds.id_avatar)?.setImageUrl(item.user?.avatar)
        holder.getViewOrNull<TextView>(SupportResourceIds.ViewIds.id_user_name)?.setText(item.userDisplayName)
    }
}
