/*
 * Lists visitors from UserInfoApi.ResultBean items in rows built on item_vistor, each showing the
 * nickname through NickNameTextview.applyUserInfo, an "ID:" line, a gender icon and an avatar
 * loaded with Glide. The vip flag given at construction decides whether rows after the third are
 * covered by the blur view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hjq.widget.view.blurview.RealtimeBlurView;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.widget.NickNameTextview;

import app.common.AppConstants;
import base.BaseListAdapter;

/**
 * @Description 访客列表
 */
public final class VisitorAdapter extends BaseListAdapter<UserInfoApi.ResultBean> {

    private boolean vip;

    public VisitorAdapter(Context context, boolean vip) {
        super(context);
        this.vip = vip;
    }

    @NonNull
    @Override
    public VisitorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisitorHolder();
    }

    private final class VisitorHolder extends BaseViewHolder2 {

        private NickNameTextview nickNameView;
        private TextView idView;
        private ImageView genderView;
        private RealtimeBlurView blurView;
        private ImageView avatarView;

        public VisitorHolder() {
            super(R.layout.item_vistor);
            nickNameView = (NickNameTextview) itemView.findViewById(R.id.tv_user_name);
            idView = (TextView) itemView.findViewById(R.id.tv_user_id);
            genderView = (ImageView) itemView.findViewById(R.id.iv_gender);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            blurView = (RealtimeBlurView) itemView.findViewById(R.id.blur_view);
        }

        @Override
        public void bindView(int position) {

            UserInfoApi.ResultBean item = getItem(position);
            // A null item or a missing base object returns before any view is set, leaving the row
            // with the content of an earlier bind.
            if (item == null || item.base == null) {
                return;
            }

            nickNameView.applyUserInfo(item.base);

            // The user code is shown unless the StringUtils.isEmpty check holds for it; in that case the user
            // id is used. Both get the "ID:" prefix.
            if (!StringUtils.isEmpty(item.base.getUserCode())) {
                idView.setText(String.format("ID:%s", item.base.getUserCode()));
            } else {
                idView.setText(String.format("ID:%s", item.base.getUserId()));
            }

            // The gender icon is hidden when the StringUtils.isEmpty check holds for the gender value.
            if (StringUtils.isEmpty(item.base.getGender())) {
                genderView.setVisibility(View.GONE);
            } else {
                genderView.setVisibility(View.VISIBLE);
                // Only a value equal to the MALE constant gets the male icon; any other non-empty
                // gender shows the female icon. The icon is set as the view's background, not as
                // its image.
                if (StringUtils.equals(item.base.getGender(), AppConstants.Gender.MALE.getValue())) {
                    genderView.setBackgroundResource(R.mipmap.ic_user_male);
                } else {
                    genderView.setBackgroundResource(R.mipmap.ic_user_female);
                }
            }


            // centerCrop fills the avatar view and crops the image to its bounds.
            Glide.with(avatarView.getContext())
                    .load(item.base.getAvatar())
                    .centerCrop()
                    .into(avatarView);


            /**
             * 非会员时，前3个以外做虚化
             */
            if (!vip && position > 2) {
                blurView.setVisibility(View.VISIBLE);
            } else {
                blurView.setVisibility(View.GONE);
            }

        }
    }
}
