/*
 * Shows people from GuildApplicationListApi.ApplyBean items in rows built on
 * item_guild_invitation: a display name, an "ID:" line with the applicant code, a fixed "Approve"
 * label and an avatar loaded with Glide. A null item is skipped in bindView.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.draratra.android.R;
import com.draratra.android.http.api.GuildApplicationListApi;

import base.BaseListAdapter;

public final class GuildInvitationAdapter extends BaseListAdapter<GuildApplicationListApi.ApplyBean> {

    public GuildInvitationAdapter(Context context) {
        super(context);
    }

    // The int argument is not used.
    public GuildInvitationAdapter(Context context, int ignored) {
        super(context);
    }

    @NonNull
    @Override
    public GuildInvitationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuildInvitationHolder();
    }

    private final class GuildInvitationHolder extends BaseViewHolder2 {

        private TextView nameView;
        private TextView idView;
        private TextView infoView;
        private ImageView avatarView;

        /**
         * 自定义条目的布局
         */
        public GuildInvitationHolder() {
            super(R.layout.item_guild_invitation);
            nameView = (TextView) itemView.findViewById(R.id.tv_user_name);
            idView = (TextView) itemView.findViewById(R.id.tv_user_id);
            infoView = (TextView) itemView.findViewById(R.id.tv_guild_invitation_info);
            avatarView = itemView.findViewById(R.id.iv_avatar);
        }

        @Override
        public void bindView(int position) {

            GuildApplicationListApi.ApplyBean item = getItem(position);

            if (item == null) {
                return;
            }

            // The nickname is shown when it is non-empty; a null or empty nickname falls back to
            // the applicant code, so with code "1234" and no nickname the name line shows 1234 and
            // the ID line shows "ID:1234".
            if (TextUtils.isEmpty(item.applicantNickname)) {
                nameView.setText(item.applicantCode);

            } else {
                nameView.setText(item.applicantNickname);
            }

            infoView.setText("Approve");

            // String.format writes a null code as "null", which gives "ID:null".
            idView.setText(String.format("ID:%s", item.applicantCode));

            // dontAnimate turns off Glide's transition, so an avatar swapped into a recycled row
            // appears at once.
            Glide.with(avatarView.getContext())
                    .load(item.applicantAvatar)
                    .dontAnimate()
                    .into(avatarView);
        }
    }
}
