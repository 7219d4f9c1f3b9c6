/*
 * Lists users from UserInfoApi.Bean items, one row per user built on item_block_list, with the
 * avatar loaded through ImageLoader and the nickname shown as text.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;

import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;

import base.BaseListAdapter;

public final class BlockListAdapter2 extends BaseListAdapter<UserInfoApi.Bean> {

    private int selectedPosition = 0;

    public BlockListAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BlockListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockListHolder();
    }

    /**
     * Stores the position and rebinds every visible row through notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private final class BlockListHolder extends BaseViewHolder2 {

        private final TextView nickNameView;
        private final ImageView removeView;
        private final ImageView avatarView;

        private BlockListHolder() {
            super(R.layout.item_block_list);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            removeView = itemView.findViewById(R.id.iv_remove_block);
            avatarView = itemView.findViewById(R.id.iv_avatar);
        }

        /**
         * Looks up the item at this position twice, once for the avatar and once for the nickname,
         * so getItem must return a non-null bean for the position.
         */
        @Override
        public void bindView(int position) {
            ImageLoader.loadAvatar(avatarView.getContext(), getItem(position).getAvatar(), avatarView);
            nickNameView.setText(getItem(position).getNickname());


        }
    }


}
