/*
 * Shows family members with an avatar, a role badge and experience text. The class implements
 * DraggableModule so the list can use the library's drag support.
 */
package family.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.data.SupportResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyMember
import membership.Role
import com.chad.library.adapter.base.module.DraggableModule as DraggableModuleProvider

class RoleMemberAdapter : ItemAdapter<FamilyMember, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_main_member), DraggableModuleProvider {
    override fun convert(holder: BaseViewHolder, item: FamilyMember) {
        holder.getViewOrNull<LoadImageView>(SupportResourceIds.ViewIds.id_avatar)?.setImageUrl(item.user?.avatar)
        holder.getViewOrNull<AppCompatImageView>(SupportResourceIds.ViewIds.id_image_view)?.let {
            // Owners and managers each get their own badge. Every other role maps to 0, which
            // clears the image while the view itself stays visible.
            val drawable = when (item.memberRoleType) {
                Role.OwnerRole -> FamilyResourceIds.DrawableIds.ic_family_role_owner
                Role.ManagerRole -> FamilyResourceIds.DrawableIds.ic_family_role_manager
                else -> {
                    0
                }
            }
            it.setImageResource(drawable)
        }
        // memberExp is shown exactly as stored, with no formatting.
        holder.getViewOrNull<AppCompatTextView>(SupportResourceIds.ViewIds.id_text_view)?.text = item.memberExp
    }

}
