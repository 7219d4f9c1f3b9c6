/*
 * Binds each friend-list row from a FriendApplyBean, reading the avatar, nickname, gender and
 * account from its nested user profile.
 */
package adapter.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratra.main.R
import com.draratra.support.sources.weight.LoadImageView
import com.draratra.support.sources.weight.NicknameView
import friend.bean.FriendApplyBean
import app.user.profile.getGenderIconRes

/** Rows of the friend list (adapter_friend_item): avatar, nickname with VIP colours, gender, account. */
class FriendAdapter : BaseQuickAdapter<FriendApplyBean, BaseViewHolder>(R.layout.adapter_friend_item) {

    override fun convert(holder: BaseViewHolder, item: FriendApplyBean) {
        val profile = item.userInfo.userProfile
        holder.getView<LoadImageView>(R.id.id_avatar).setImageUrl(profile.avatar)
        holder.getView<NicknameView>(R.id.id_user_name).apply {
            text = profile.userNickname
            setVipLevel(profile.vipLevelType)
            // This level comes from the bean itself, not from the profile as the VIP level does.
            setLevel(item.vipLevel)
        }
        holder.setImageResource(R.id.id_user_gender, profile.genderType.getGenderIconRes())
        // The account is formatted through the id_format string resource, with the profile's
        // effective account as its argument.
        holder.setText(R.id.id_user_account, holder.itemView.context.getString(R.string.id_format, profile.effectiveAccount))
    }
}
