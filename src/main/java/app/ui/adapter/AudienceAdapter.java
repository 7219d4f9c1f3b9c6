/*
 * Binds a list of user info beans to audience rows that show a nickname with VIP and level badges,
 * an ID line, a gender icon and a circular avatar. The adapter creates one holder type, and each
 * holder fetches its bean by position in bind and rewrites the views it owns. The userType given
 * at construction sets the nickname color and the arrow's visibility for all rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.support.sources.weight.NicknameView;

import base.BaseListAdapter;
import app.common.AppConstants;
import core.BaseAdapter;

public final class AudienceAdapter extends BaseListAdapter<UserInfoApi.Bean> {

    /**
     * Set once in the constructor and read in every bind: the value 3 selects white nickname text
     * and a hidden arrow, and any other value selects black text.
     */
    public int userType;

    public AudienceAdapter(Context context, int userType) {
        super(context);
        this.userType = userType;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ignores parent and viewType and returns a fresh holder, which passes its own layout
        // resource to the base holder.
        return new AudienceViewHolder();
    }

    @NonNull
    public AudienceViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns the concrete holder type, built the same way as onCreateViewHolder.
        return new AudienceViewHolder();
    }

    public final class AudienceViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public NicknameView nicknameView;
        public TextView idText;
        public ImageView genderIcon;
        public ImageView avatarImage;
        public ImageView arrowImage;

        public AudienceViewHolder() {
            super(R.layout.item_online_audience);
            nicknameView = itemView.findViewById(R.id.tv_user_name);
            idText = itemView.findViewById(R.id.tv_user_id);
            genderIcon = itemView.findViewById(R.id.iv_gender);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            arrowImage = itemView.findViewById(R.id.iv_arrow);
        }

        @Override
        public void bind(int position) {
            UserInfoApi.Bean bean = (UserInfoApi.Bean) getItem(position);
            // A null item returns before any view is touched, so the row keeps whatever it showed
            // before.
            if (bean == null) {
                return;
            }

            if (userType == 3) {
                nicknameView.setTextColor(getContext().getColor(android.R.color.white));
                arrowImage.setVisibility(View.INVISIBLE);
            } else {
                nicknameView.setTextColor(getContext().getColor(android.R.color.black));
            }

            nicknameView.setText(bean.getNickname());
            // The raw VIP value and level number are mapped to badge types by the companion
            // lookups before they reach the view.
            nicknameView.setVipLevel(app.user.profile.VipLevel2.Companion.fromValue(bean.getVipLevel()));
            nicknameView.setLevel(app.user.profile.VipLevel.Companion.fromLevel(bean.getLevel()));

            // The displayed ID prefers displayId and falls back to userId: with an empty displayId
            // and a userId of 1024, the text reads "ID:1024".
            if (!StringUtils.isEmpty(bean.getDisplayId())) {
                idText.setText(String.format("ID:%s", bean.getDisplayId()));
            } else {
                idText.setText(String.format("ID:%s", bean.getUserId()));
            }

            // An empty gender hides the icon. A gender equal to the male constant's value shows
            // the male icon, and any other non-empty value shows the female icon.
            if (StringUtils.isEmpty(bean.getGender())) {
                genderIcon.setVisibility(View.GONE);
            } else {
                genderIcon.setVisibility(View.VISIBLE);

                if (StringUtils.equals(bean.getGender(), AppConstants.Gender.MALE.getValue())) {
                    genderIcon.setBackgroundResource(R.mipmap.ic_user_male);
                } else {
                    genderIcon.setBackgroundResource(R.mipmap.ic_user_female);
                }
            }
            // Glide loads the avatar with a circle crop, using the image view's own context.
            Glide.with(avatarImage.getContext()).load(bean.getAvatar()).circleCrop().into(avatarImage);
        }
    }

}
