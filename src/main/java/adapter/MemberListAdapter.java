/*
 * Binds each online-audience row from a UserProfile: nickname with its VIP and SVIP levels, the ID
 * line, gender icon, avatar and a single role badge. The whole role list is scanned before the
 * badge is chosen, so owner beats admin and admin beats member whatever their order in the list.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draratra.android.R;
import com.draratra.support.sources.weight.NicknameView;

import app.common.AppConstants;
import app.common.ImageLoader;
import app.room.bean.RoomRoleItemBean;
import app.room.bean.UserProfile;
import app.user.profile.Gender;

/**
 * Rows of a room's online users: avatar, name with VIP colours, id (the lucky number when set),
 * gender and the highest room role (owner, then admin, then member).
 */
public class MemberListAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {

    public MemberListAdapter() {
        super(R.layout.item_online_audience);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserProfile user) {
        NicknameView name = holder.getView(R.id.tv_user_name);
        name.setText(user.getUserNickname());
        name.setVipLevel(user.getVipLevelType());
        name.setLevel(user.getSvipLevelType());
        holder.setText(R.id.tv_user_id, "ID:" + user.getEffectiveAccount());
        Gender gender = user.getGenderType();
        // Unknown gender hides the icon; any gender other than Male gets the female icon.
        holder.setGone(R.id.iv_gender, gender == Gender.Unknown.INSTANCE);
        holder.setBackgroundResource(R.id.iv_gender, gender == Gender.Male.INSTANCE ? R.mipmap.ic_user_male : R.mipmap.ic_user_female);
        ImageView avatar = holder.getView(R.id.iv_avatar);
        ImageLoader.loadAvatar(avatar.getContext(), user.getAvatarOrEmpty(), avatar);
        boolean owner = false, admin = false, member = false;
        // A null role list leaves all three flags false, so no badge is shown.
        if (user.getRoomRoles() != null) {
            for (RoomRoleItemBean role : user.getRoomRoles()) {
                owner |= AppConstants.RoomRole.OWNER.getValue().equals(role.getRole());
                admin |= AppConstants.RoomRole.ADMIN.getValue().equals(role.getRole());
                member |= AppConstants.RoomRole.MEMBER.getValue().equals(role.getRole());
            }
        }
        // For roles [member, admin] both the admin and member flags are set, so the manager icon
        // wins; 0 means no badge.
        int roleRes = owner ? R.mipmap.ic_vr_owner : admin ? R.mipmap.ic_vr_manager : member ? R.mipmap.ic_vr_member : 0;
        holder.setGone(R.id.ll_role_tag, roleRes == 0);
        // The tag container and its image are hidden or shown together.
        holder.getView(R.id.imgRoleTag).setVisibility(roleRes == 0 ? View.GONE : View.VISIBLE);
        // A resource id of 0 is never passed to setImageResource.
        if (roleRes != 0) {
            holder.setImageResource(R.id.imgRoleTag, roleRes);
        }
    }
}
