package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MedalBean;

import app.common.ImageLoader;

import base.BaseListAdapter;

/**
 * MedalAdapter.java
 *
 * Adapter for displaying user medals.
 * Each item is an ImageView showing a medal image.
 */
public final class MedalAdapter extends BaseListAdapter {

    public int selectedPosition = 0;

    /** Constructs with a context. */
    public MedalAdapter(Context context) {
        super(context);
    }

    /**
     * Updates the selected position and refreshes the list.
     *
     * @param position selected medal index
     */
    public void setSelectedPosition(int position) {
        // selectedPosition is only stored here. The bind code shown does not read it.
        selectedPosition = position;
        // notifyDataSetChanged rebinds every row, not just the previously and newly selected ones.
        notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new MedalViewHolder();
    }

    public final class MedalViewHolder extends BaseViewHolder2 {

        public final ImageView medalImage;

        public MedalViewHolder() {
            super(R.layout.item_wear_medal);
            medalImage = itemView.findViewById(R.id.iv_medal_add);
        }

        @Override
        public void onBindView(int position) {
            MedalBean item = (MedalBean) MedalAdapter.this.getItem(position);
            // With an empty cover URL nothing is loaded and medalImage is cleared, so a
            // recycled holder does not keep the image it showed before.
            if (!item.getCoverUrl().isEmpty()) {
                ImageLoader.loadImageSimple(medalImage.getContext(), item.getCoverUrl(), medalImage);
            } else {
                medalImage.setImageDrawable(null);
            }
        }
    }
}
