/*
 * Binds family members into rows showing avatar, name, experience, a role badge and an optional
 * settings icon, and keeps the list in step with role changes. updateSettingVisibility reads
 * settingVisible at bind time, so changing the flag affects only rows bound afterwards. Tapping a
 * row opens that member's user center. updateRole removes or rebinds one row, and the payload form
 * of convert redraws only the role-dependent views.
 */
package family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.chat.Route
import app.chat.navigate
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import app.user.profile.Gender
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.module.family.FamilyResourceIds
import com.draratra.support.data.SupportResourceIds
import com.draratra.support.sources.weight.LoadImageView
import family.FamilyMember
import membership.Role
import app.core.ProviderManager
import app.core.ContextProvider as UserProvider
import com.chad.library.adapter.base.module.DraggableModule as DraggableModuleProvider
import androidx.core.content.ContextCompat as DrawableUtils

class FamilyMemberListAdapter : ItemAdapter<FamilyMember, BaseViewHolder>(FamilyResourceIds.LayoutIds.adapter_family_member),
    DraggableModuleProvider {
    var settingVisible: Boolean = false
    /**
     * This is the adapter's own data list, not a copy, so changes made through it need a notify
     * call before rows redraw.
     */
    val items: MutableList<FamilyMember> get() = data

    init {
        // Registers the settings icon for child clicks, so its taps reach the adapter's
        // child-click listener.
        addChildClickViewIds(FamilyResourceIds.ViewIds.iv_adapter_family_member_setting)
        // getOrNull ignores taps whose position falls outside the list.
        setOnItemClickListener { _, _, position ->
            items.getOrNull(position)?.let { member ->
                Route.UserCenter(member.userAvatarUrl).navigate(context)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMember) {
        getAvatarView(holder)?.setImageUrl(item.user?.avatar)
        getSettingView(holder)?.let {
            updateSettingVisibility(it, item.memberRoleType, item.userAvatarUrl)
        }
        getUserNameView(holder)?.let {
            bindText(it, item.userDisplayName)
        }
        holder.getViewOrNull<TextView>(FamilyResourceIds.ViewIds.tv_adapter_family_member_exp)?.let {
            bindText(it, item.memberExp)
        }
        bindRoleIcon(holder, item.memberRoleType)

        // The gender view is hidden but is still given its icon. isSelected is true only for
        // Gender.Male, and every other value, including a null user, gets the female icon.
        holder.getViewOrNull<TextView>(FamilyResourceIds.ViewIds.id_text_view)?.let { textView ->
            textView.visibility = View.GONE
            val isMale = item.user?.genderType == Gender.Male
            val drawableRes = if (isMale) FamilyResourceIds.DrawableIds.ic_gender_male
            else FamilyResourceIds.DrawableIds.ic_gender_female
            textView.setCompoundDrawablesRelative(
                DrawableUtils.getDrawable(textView.context, drawableRes),
                null,
                null,
                null
            )
            textView.isSelected = isMale
        }
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMember, payloads: List<Any>) {
        // Only the "familyRole" payload is handled, and it rebinds just the settings icon and role
        // badge. Any other payload leaves the row unchanged.
        payloads.forEach { msg ->
            when (msg) {
                "familyRole" -> {
                    getSettingView(holder)?.let {
                        updateSettingVisibility(it, item.memberRoleType, item.userAvatarUrl)
                    }
                    bindRoleIcon(holder, item.memberRoleType)
                }

                else -> {}
            }
        }
    }

    fun getAvatarView(holder: BaseViewHolder): LoadImageView? =
        holder.getViewOrNull(FamilyResourceIds.ViewIds.id_avatar)

    fun getUserNameView(holder: BaseViewHolder): TextView? =
        holder.getViewOrNull(FamilyResourceIds.ViewIds.id_user_name)

    fun getSettingView(holder: BaseViewHolder): ImageView? =
        holder.getViewOrNull(FamilyResourceIds.ViewIds.iv_adapter_family_member_setting)

    fun bindText(view: TextView, text: String) {
        view.text = text
    }

    fun bindRoleIcon(holder: BaseViewHolder, role: Role) {
        // Only owners and managers get a badge. Any other role maps to 0, which hides the view and
        // clears its image.
        val iconRes = when (role) {
            Role.OwnerRole -> FamilyResourceIds.DrawableIds.ic_family_role_patriarch
            Role.ManagerRole -> FamilyResourceIds.DrawableIds.ic_family_role_admin
            else -> 0
        }
        holder.getViewOrNull<ImageView>(SupportResourceIds.ViewIds.id_image_view)?.apply {
            isVisible = iconRes != 0
            setImageResource(iconRes)
        }
    }

    fun updateRole(memberUserId: String, role: Role) {
        // Rows are matched by comparing userAvatarUrl with memberUserId, and the first match wins.
        // When nothing matches, the list is left unchanged.
        val position = items.indexOfFirst {
            it.userAvatarUrl == memberUserId
        }
        if (position < 0) {
            return
        }
        when (role) {
            // A TouristRole removes the row. Any other role is written into the member, and
            // notifyItemChanged is called without a payload, so the full convert runs for that
            // row.
            Role.TouristRole -> {
                removeAt(position)
            }

            else -> {
                items.getOrNull(position)?.setMemberRole(role)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * The icon shows only when settingVisible is on, the role is not OwnerRole and the row is not
     * the current user's. If no user provider is found, its userId is null and cannot equal
     * userId, so the icon shows.
     */
    fun updateSettingVisibility(settingView: ImageView, role: Role, userId: String) {
        if (!settingVisible) {
            settingView.isVisible = false
            return
        }
        when (role) {
            Role.OwnerRole -> {
                settingView.isVisible = false
                return
            }

            else -> {}
        }
        // No setting entry on the current user's own row
        if (ProviderManager.getProvider<UserProvider>()?.userId == userId) {
            settingView.isVisible = false
            return
        }
        settingView.isVisible = true
    }
}
