package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.AlbumListApi;

import app.common.ImageLoader;
import app.common.ScreenUtils;
import app.common.StringUtils;

import base.BaseListAdapter;

/**
 * AlbumAdapter.java
 *
 * Adapter for displaying user albums.
 * Delete icons are shown when showDelete is true.
 */
public final class AlbumAdapter extends BaseListAdapter {

    public int selectedPosition = 0;
    /**
     * Defaults to false, so delete icons stay hidden until setShowDelete(true) is called.
     */
    public boolean showDelete = false;

    /** Constructs with a context. */
    public AlbumAdapter(Context context) {
        super(context);
    }

    /**
     * Updates the selected position and refreshes the list.
     *
     * @param position selected album index
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Sets whether delete icons should be shown on album items.
     *
     * @param showDelete true to show delete icons, false to hide them
     */
    public void setShowDelete(boolean showDelete) {
        // Rebinding every row is needed because each row's delete icon visibility depends on this
        // flag.
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    /** Returns whether delete mode is active. */
    public boolean isShowDelete() {
        return showDelete;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder();
    }

    public final class AlbumViewHolder extends BaseViewHolder2 {

        public ConstraintLayout contentLayout;
        public ImageView albumPic;
        public ImageView deleteIcon;

        public AlbumViewHolder() {
            super(R.layout.item_album_user);
            contentLayout = itemView.findViewById(R.id.cl_content_layout);
            albumPic = itemView.findViewById(R.id.iv_album_pic);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }

        @Override
        public void onBindView(int position) {
            // Show add placeholder for empty album IDs
            if (StringUtils.isBlank(((AlbumListApi.AlbumBean) AlbumAdapter.this.getItem(position)).id)) {
                albumPic.setImageResource(R.drawable.ic_add_album);
            } else if (!StringUtils.isBlank(((AlbumListApi.AlbumBean) AlbumAdapter.this.getItem(position)).imgUrl)) {
                // The 8dp corner radius is converted with the view's density, for example 24px at
                // density 3.0.
                ImageLoader.loadRoundedAuto(albumPic.getContext(),
                        ((AlbumListApi.AlbumBean) AlbumAdapter.this.getItem(position)).imgUrl,
                        ScreenUtils.dipToPx(albumPic.getContext(), 8.0F), albumPic);
            } else {
                // Reached when an album has an id but a blank imgUrl.
                albumPic.setImageResource(R.drawable.user_center_avatar_frame_placeholder);
            }

            // Show delete icon only in delete mode and not for the last item
            boolean isDeleteVisible = (position != AlbumAdapter.this.getCount() - 1 && showDelete);
            // Example: with 4 items and showDelete true, positions 0 to 2 show the icon and
            // position 3, the last item, does not. Both outcomes are set explicitly, so recycled
            // holders never keep an old visibility.
            deleteIcon.setVisibility(isDeleteVisible ? View.VISIBLE : View.GONE);
        }
    }
}
