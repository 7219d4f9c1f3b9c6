/*
 * Fills a grid of game entrance tiles, each showing a single cover image. The first two positions
 * always show fixed built-in drawables, and from the third position onward the cover comes from
 * the bean's icon URL. The adapter stores a selected position, and changing it redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draratra.android.R;
import com.draratra.android.ui.bean.GameCenterBean;

import base.BaseListAdapter;
import app.common.ImageLoader;
import core.BaseAdapter;

public final class GameCenterAdapter extends BaseListAdapter<GameCenterBean> {

    public int selectedPosition;

    public GameCenterAdapter(Context context) {
        super(context);
        selectedPosition = 0;
    }

    @NonNull
    @Override
    public GameCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameCenterViewHolder();
    }

    @NonNull
    public GameCenterViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameCenterViewHolder();
    }

    public final class GameCenterViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public ImageView coverImage;


        public GameCenterViewHolder() {
            super(R.layout.item_game_center);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        @Override
        public void bind(int position) {
            GameCenterBean bean = (GameCenterBean) getItem(position);
            // The image is blanked and any pending Glide load on the view is cancelled first, so a
            // recycled tile cannot show an earlier picture or receive a late one.
            coverImage.setImageResource(0);
            Glide.with(coverImage.getContext()).clear(coverImage);
            if (position == 0) {
                coverImage.setImageResource(R.drawable.ic_redpack_entrance);
            } else if (position == 1) {
                coverImage.setImageResource(R.drawable.ic_broadcast_entrance);
            } else {
                // A null icon URL leaves the tile blank after the clearing above.
                if (bean.gameIconUrl != null)
                    ImageLoader.loadImageSimple(coverImage.getContext(), bean.gameIconUrl, coverImage);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the new index and redraws all rows with notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
