/*
 * Lists guild invitations as rows of item_guild_invitation. Each holder finds its four views once
 * and fills them in bindView from the invitation at its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;

import com.draratra.android.R;
import com.draratra.android.http.api.GuildPrepareApi;

import base.BaseListAdapter;

/**
 * Invitations a guild has sent: the receiver's name (or code), "ID:code", avatar and the
 * invitation status.
 */
public final class ImageKeyText extends BaseListAdapter<GuildPrepareApi.GuildInvitationBean> {

    // The int argument is not used.
    public ImageKeyText(Context context, int ignored) {
        super(context);
    }

    @NonNull
    @Override
    public InvitationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder inflates its own layout, so parent and viewType go unused here.
        return new InvitationHolder();
    }

    private final class InvitationHolder extends BaseViewHolder2 {

        private final TextView nameView;
        private final TextView idView;
        private final TextView infoView;
        private final ImageView avatarView;

        public InvitationHolder() {
            super(R.layout.item_guild_invitation);
            nameView = itemView.findViewById(R.id.tv_user_name);
            idView = itemView.findViewById(R.id.tv_user_id);
            infoView = itemView.findViewById(R.id.tv_guild_invitation_info);
            avatarView = itemView.findViewById(R.id.iv_avatar);
        }

        @Override
        public void bindView(int position) {
            GuildPrepareApi.GuildInvitationBean item = getItem(position);
            if (item == null) {
                return;
            }
            // The receiver code stands in for a missing nickname. For example, a null or ""
            // nickname with code "123" shows "123" as the name and "ID:123" as the ID line.
            nameView.setText(TextUtils.isEmpty(item.receiverNickname) ? item.receiverCode : item.receiverNickname);
            idView.setText(String.format("ID:%s", item.receiverCode));
            // The status text is shown as given, with no mapping to a label.
            infoView.setText(item.status);
            ImageLoader.loadAvatar(avatarView.getContext(), item.receiverAvatar, avatarView);
        }
    }
}
