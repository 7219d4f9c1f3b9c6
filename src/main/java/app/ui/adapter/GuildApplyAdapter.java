/*
 * Shows guild entries from GuildInvitationListApi.Bean items, each row giving the guild's display
 * name, a flag image looked up from its country key, a fixed agree label from the string
 * resources, and the leader's avatar. Rows are built on item_guild_apply and filled in bindView,
 * which tolerates a null item as well as a null nested guild or leader.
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
import com.draratra.android.http.api.GuildInvitationListApi;

import base.BaseListAdapter;

public final class GuildApplyAdapter extends BaseListAdapter<GuildInvitationListApi.Bean> {

    public GuildApplyAdapter(Context context) {
        super(context);
    }

    // The int argument is not used.
    public GuildApplyAdapter(Context context, int ignored) {
        super(context);
    }

    @NonNull
    @Override
    public GuildApplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuildApplyHolder();
    }

    private final class GuildApplyHolder extends BaseViewHolder2 {

        private ImageView avatarView;
        private TextView nameView;
        private TextView applyView;
        private ImageView regionView;

        public GuildApplyHolder() {
            super(R.layout.item_guild_apply);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_guild_name);
            applyView = (TextView) itemView.findViewById(R.id.tv_guild_apply);
            regionView = itemView.findViewById(R.id.iv_region);
        }

        @Override
        public void bindView(int position) {
            GuildInvitationListApi.Bean item = getItem(position);

            // A null item returns before any view is touched, so the row keeps what an earlier
            // bind put in it.
            if (item == null) {
                return;
            }

            // With no guild object, the name and flag are left as they were.
            if (item.guild != null) {
                nameView.setText(item.guild.displayName);

                // An empty country hides the flag with INVISIBLE, which keeps its space in the
                // layout; otherwise RegionManager maps the country key to a flag source that
                // ImageLoader loads.
                if (TextUtils.isEmpty(item.guild.country)) {
                    regionView.setVisibility(View.INVISIBLE);
                } else {
                    ImageLoader.loadImageSimple(regionView.getContext(), RegionManager.getFlagByKey(item.guild.country), regionView);
                    regionView.setVisibility(View.VISIBLE);
                }
            }

            applyView.setText(StringUtils.getStringSafe(R.string.agree));

            // A missing leader removes the avatar with GONE; the else branch is needed so that a
            // recycled row makes the avatar visible again.
            if (item.leader != null) {
                avatarView.setVisibility(View.VISIBLE);
                ImageLoader.loadAvatar(avatarView.getContext(), item.leader.userAvatar, avatarView);
            } else {
                avatarView.setVisibility(View.GONE);
            }

        }
    }
}
