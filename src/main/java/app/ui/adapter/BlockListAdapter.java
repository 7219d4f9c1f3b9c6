/*
 * Shows the list of blocked users. onCreateViewHolder returns a new BlockViewHolder for each row.
 * The holder passes the item_block_list layout id to its base constructor and resolves its three
 * child views once. onBindView then fills the avatar and nickname from the UserInfoApi.Bean at
 * that position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;

import app.common.ImageLoader;

import base.BaseListAdapter;

/**
 * BlockListAdapter.java
 *
 * Adapter for displaying blocked users list.
 * Each item shows avatar, nickname, and remove button.
 */
public final class BlockListAdapter extends BaseListAdapter<UserInfoApi.Bean> {

    public int selectedPosition = 0;

    /** Constructs with a context. */
    public BlockListAdapter(Context context) {
        super(context);
    }

    /**
     * Updates the selected position and refreshes the list.
     *
     * @param position selected blocked user index
     */
    public void setSelectedPosition(int position) {
        // Storing the index and then calling notifyDataSetChanged rebinds every visible row.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new BlockViewHolder();
    }

    public final class BlockViewHolder extends BaseViewHolder2 {

        public final TextView nickName;
        public final ImageView removeButton;
        public final ImageView avatar;

        public BlockViewHolder() {
            // The base holder constructor receives the row layout id, so the findViewById lookups
            // below can use itemView.
            super(R.layout.item_block_list);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            removeButton = itemView.findViewById(R.id.iv_remove_block);
            avatar = itemView.findViewById(R.id.iv_avatar);
        }

        @Override
        public void onBindView(int position) {
            // The avatar loader gets its context from the target view itself, so no adapter
            // context is needed here.
            ImageLoader.loadAvatar(avatar.getContext(),
                    ((UserInfoApi.Bean) BlockListAdapter.this.getItem(position)).getAvatar(), avatar);
            nickName.setText(((UserInfoApi.Bean) BlockListAdapter.this.getItem(position)).getNickname());
        }
    }
}
