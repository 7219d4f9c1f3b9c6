/*
 * Binds room members to rows of item_online_audience. Each holder finds its views once. bind then
 * reads the member at its position and sets the name, VIP and super-VIP levels, id, gender icon,
 * avatar and role badge. The userType given to the constructor is stored in a public field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomMemberListApi;
import com.draratra.support.sources.weight.NicknameView;

import app.common.AppConstants;
import app.common.ImageLoader;
import base.BaseListAdapter;
import core.BaseAdapter;

/**
 * Rows of a room's member list: avatar, name with VIP colours, id (the lucky number when set),
 * gender and the member's room role. A row is tapped as a whole.
 */
public final class RoomMemberAdapter extends BaseListAdapter<RoomMemberListApi.MemberBean> {

    public int userType;

    public RoomMemberAdapter(Context context, int userType) {
        super(context);
        this.userType = userType;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder inflates its own layout, so parent and viewType do not affect the row.
        return new MemberViewHolder();
    }

    public final class MemberViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public NicknameView nicknameView;
        public TextView idText;
        public ImageView genderIcon;
        public ImageView avatarImage;
        public View roleLayout;
        public ImageView roleIcon;

        public MemberViewHolder() {
            super(R.layout.item_online_audience);
            nicknameView = itemView.findViewById(R.id.tv_user_name);
            idText = itemView.findViewById(R.id.tv_user_id);
            genderIcon = itemView.findViewById(R.id.iv_gender);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            roleLayout = itemView.findViewById(R.id.ll_role_tag);
            roleIcon = itemView.findViewById(R.id.imgRoleTag);
        }

        @Override
        public void bind(int position) {
            RoomMemberListApi.MemberBean bean = getItem(position);
            if (bean == null) {
                return;
            }
            nicknameView.setText(bean.nickname);
            // fromValue turns a null or non-positive level into None and any other value into a
            // Level, which the name view uses for its VIP colours.
            nicknameView.setVipLevel(app.user.profile.VipLevel2.Companion.fromValue(bean.vipLevel));
            nicknameView.setLevel(bean.getSvipLevelInfo());
            // The lucky number wins when it is set. For example, luckyNumber "888" with userCode
            // "100234" shows "ID:888", while an empty lucky number falls back to "ID:100234".
            idText.setText(String.format("ID:%s", !StringUtils.isEmpty(bean.luckyNumber) ? bean.luckyNumber : bean.userCode));
            // A member with no gender gets no icon, and GONE frees the icon's space.
            if (StringUtils.isEmpty(bean.gender)) {
                genderIcon.setVisibility(View.GONE);
            } else {
                genderIcon.setVisibility(View.VISIBLE);
                // Any non-empty gender other than the male value shows the female icon.
                genderIcon.setBackgroundResource(StringUtils.equals(bean.gender, AppConstants.Gender.MALE.getValue())
                        ? R.mipmap.ic_user_male : R.mipmap.ic_user_female);
            }
            ImageLoader.loadAvatar(avatarImage.getContext(), bean.avatar, avatarImage);
            // 0 stands for no role. A role that matches none of owner, admin or member keeps this
            // value.
            int roleRes = 0;
            // The comparison starts from the constant side, so a null role simply matches none of
            // the three.
            if (AppConstants.RoomRole.OWNER.getValue().equals(bean.role)) {
                roleRes = R.mipmap.ic_vr_owner;
            } else if (AppConstants.RoomRole.ADMIN.getValue().equals(bean.role)) {
                roleRes = R.mipmap.ic_vr_manager;
            } else if (AppConstants.RoomRole.MEMBER.getValue().equals(bean.role)) {
                roleRes = R.mipmap.ic_vr_member;
            }
            // The badge container and its icon are hidden or shown together, so a row recycled
            // from a member with a role loses the badge.
            roleLayout.setVisibility(roleRes == 0 ? View.GONE : View.VISIBLE);
            roleIcon.setVisibility(roleRes == 0 ? View.GONE : View.VISIBLE);
            // The image is set only for a known role. A hidden icon keeps its old drawable.
            if (roleRes != 0) {
                roleIcon.setImageResource(roleRes);
            }
        }
    }
}
