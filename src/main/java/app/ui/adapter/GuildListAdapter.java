/*
 * Shows guild profiles as rows of item_guild_apply. Each holder finds its six views once when it
 * is created, and bindView fills them from the profile at its position. Clicks on the apply text
 * and the avatar are handled outside this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;
import app.common.StringUtils;
import app.core.RegionManager;

import com.draratra.android.R;
import com.draratra.android.http.api.GuildPrepareApi;

import base.BaseListAdapter;

/**
 * Public guild rows: guild name, country flag, leader avatar and ID, member count and an apply
 * button (tv_guild_apply, a child click target of GuildListActivity, as is the avatar).
 */
public final class GuildListAdapter extends BaseListAdapter<GuildPrepareApi.ProfileBean> {

    // The int argument is not used.
    public GuildListAdapter(Context context, int ignored) {
        super(context);
    }

    @NonNull
    @Override
    public GuildListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuildListHolder();
    }

    /**
     * Each holder inflates its own row layout through the base constructor, so onCreateViewHolder
     * ignores parent and viewType.
     */
    private final class GuildListHolder extends BaseViewHolder2 {

        private final ImageView avatarView;
        private final ImageView regionView;
        private final TextView nameView;
        private final TextView leaderIdView;
        private final TextView memberView;
        private final TextView applyView;

        public GuildListHolder() {
            super(R.layout.item_guild_apply);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            regionView = itemView.findViewById(R.id.iv_region);
            nameView = itemView.findViewById(R.id.tv_guild_name);
            leaderIdView = itemView.findViewById(R.id.tv_guildleader_id);
            memberView = itemView.findViewById(R.id.tv_member);
            applyView = itemView.findViewById(R.id.tv_guild_apply);
        }

        @Override
        public void bindView(int position) {
            GuildPrepareApi.ProfileBean item = getItem(position);
            // A position with no item binds nothing.
            if (item == null) {
                return;
            }
            nameView.setText(item.displayName);
            // The leader's user code follows "ID:". For example, code 10086 gives "ID:10086".
            leaderIdView.setText(String.format("ID:%s", item.userCode));
            memberView.setText(String.valueOf(item.memberCount));
            // The apply label is set on every bind rather than left to the layout.
            applyView.setText(StringUtils.getStringSafe(R.string.guild_apply));
            // TextUtils.isEmpty treats null and "" alike, so a profile without a country hides the
            // flag. INVISIBLE keeps the flag's space, so the row's layout does not shift.
            if (TextUtils.isEmpty(item.country)) {
                regionView.setVisibility(View.INVISIBLE);
            } else {
                // RegionManager turns the country key into a flag image. The view is made visible
                // again because a recycled row may have hidden it.
                ImageLoader.loadImageSimple(regionView.getContext(), RegionManager.getFlagByKey(item.country), regionView);
                regionView.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadAvatar(avatarView.getContext(), item.userAvatar, avatarView);
        }
    }
}
