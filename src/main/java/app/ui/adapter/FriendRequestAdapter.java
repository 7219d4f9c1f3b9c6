/*
 * Lists incoming friend requests, each row showing the requesting user's name, ID, gender icon and
 * avatar, plus a status button built from the invitation. Items are UserFriendRequestListApi.Bean
 * objects. The holder takes the bean by position, fills the user section from user.base (loading
 * the avatar with Glide and centerCrop), and then sets up the button from invitation. Nothing is
 * bound when the bean or user.base is null.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.draratra.android.R;
import com.draratra.android.http.api.UserFriendRequestListApi;
import com.draratra.android.widget.NickNameTextview;

import androidx.annotation.NonNull;
import base.BaseListAdapter;
import app.common.AppConstants;
import app.common.StringUtils;

/**
 * FriendRequest Adapter
 */
public final class FriendRequestAdapter extends BaseListAdapter<UserFriendRequestListApi.Bean> {

    public FriendRequestAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FriendRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is not consulted.
        return new FriendRequestViewHolder();
    }

    public FriendRequestAdapter(Context context, int mode) {
        super(context);
    }

    /**
     * Looks up the row views once per holder, so each bind only sets content.
     */
    public final class FriendRequestViewHolder extends ViewHolder {
        public NickNameTextview nickNameView;
        public TextView userIdView;
        public ImageView genderView;
        public ImageView avatarView;
        public TextView agreeView;
        public TextView rejectView;


        public FriendRequestViewHolder() {
            super(R.layout.item_friend_request);
            nickNameView = itemView.findViewById(R.id.tv_user_name);
            userIdView = itemView.findViewById(R.id.tv_user_id);
            genderView = itemView.findViewById(R.id.iv_gender);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            agreeView = itemView.findViewById(R.id.tv_friend_agree);
            rejectView = itemView.findViewById(R.id.tv_friend_reject);

        }

        @Override
        public void onBindView(int position) {

            // getItem returns the bean for this position; it is cast and null-checked before any
            // field is read.
            UserFriendRequestListApi.Bean invitationUserBean = (UserFriendRequestListApi.Bean) getItem(position);

            if ( invitationUserBean!= null) {
                //用户信息几本
                if (invitationUserBean.user.base != null) {
                    // The name view receives the whole base object through applyUserInfo instead
                    // of a single string.
                    nickNameView.applyUserInfo(invitationUserBean.user.base);
                    // The display ID is preferred. The user ID is used when StringUtils.isEmpty holds
                    // for the display ID. Both show as "ID:" plus the value.
                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(invitationUserBean.user.base.getDisplayId())) {
                        // String.format with "ID:%s" turns a display ID of 1024 into the text
                        // ID:1024.
                        userIdView.setText(String.format("ID:%s", invitationUserBean.user.base.getDisplayId()));
                    } else {
                        userIdView.setText(String.format("ID:%s", invitationUserBean.user.base.getUserId()));
                    }

                    // The gender icon is hidden when StringUtils.isEmpty holds for the gender.
                    if (com.blankj.utilcode.util.StringUtils.isEmpty(invitationUserBean.user.base.getGender())) {
                        genderView.setVisibility(View.GONE);
                    } else {
                        genderView.setVisibility(View.VISIBLE);
                        // The male icon is used only when StringUtils.equals(gender, MALE value) is true.
                        // Every other gender value gets the female icon.
                        genderView.setBackgroundResource(com.blankj.utilcode.util.StringUtils.equals(invitationUserBean.user.base.getGender(), AppConstants.Gender.MALE.getValue()) ? R.mipmap.ic_user_male : R.mipmap.ic_user_female);
                    }
                    ((RequestBuilder) Glide.with(avatarView.getContext())
                            .load(invitationUserBean.user.base.getAvatar())
                            .centerCrop())
                            .into(avatarView);
                    //用户操作
                    if (invitationUserBean.invitation != null) {
                        // With an invitation present, the button is shown, and its text and
                        // background depend on the status string.
                        agreeView.setVisibility(View.VISIBLE);
                        // Any status other than the three checked InviteStatus values falls to the
                        // last branch, which uses the agree label and the shape_text_selected
                        // background.
                        if (com.blankj.utilcode.util.StringUtils.equals(invitationUserBean.invitation.status, AppConstants.InviteStatus.ACCEPTED.getValue())) {
                            //already friend
                            agreeView.setText(StringUtils.getStringSafe(R.string.friend_accept));
                            // The ACCEPTED, EXPIRED and REJECTED branches all use
                            // shape_send_gift_num_bg, giving every closed request the same look.
                            agreeView.setBackgroundResource(R.drawable.shape_send_gift_num_bg);

                        } else if (com.blankj.utilcode.util.StringUtils.equals(invitationUserBean.invitation.status, AppConstants.InviteStatus.EXPIRED.getValue())) {
                            //expired
                            agreeView.setText(StringUtils.getStringSafe(R.string.friend_expired));
                            agreeView.setBackgroundResource(R.drawable.shape_send_gift_num_bg);
                        } else if (com.blankj.utilcode.util.StringUtils.equals(invitationUserBean.invitation.status, AppConstants.InviteStatus.REJECTED.getValue())) {
                            //already rejected
                            agreeView.setText(StringUtils.getStringSafe(R.string.friend_rejected));
                            agreeView.setBackgroundResource(R.drawable.shape_send_gift_num_bg);
                        } else {
                            //if none of these
                            agreeView.setText(StringUtils.getStringSafe(R.string.friend_agree));
                            // Only this branch uses shape_text_selected; a recycled row that came
                            // from a closed request gets its background replaced here.
                            agreeView.setBackgroundResource(R.drawable.shape_text_selected);
                        }
                    } else {
                        // Without an invitation the button is removed with GONE; the branch above
                        // makes it VISIBLE again when a later bind has one, so recycling cannot
                        // leave it hidden.
                        agreeView.setVisibility(View.GONE);
                    }
                }


            }

        }
    }
}
