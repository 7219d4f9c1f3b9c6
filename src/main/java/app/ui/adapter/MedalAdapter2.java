/*
 * Shows medal images from MedalBean items, one per row built on item_my_medal, loading each cover
 * URL into a single image view through ImageLoader.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.ImageLoader;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MedalBean;

import base.BaseListAdapter;

public final class MedalAdapter2 extends BaseListAdapter<MedalBean> {

    private int selectedPosition = 0;

    public MedalAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MedalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedalHolder();
    }

    /**
     * Stores the position and rebinds every visible row through notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private final class MedalHolder extends BaseViewHolder2 {

        private final ImageView mAddIconView;

        public MedalHolder() {
            super(R.layout.item_my_medal);
            mAddIconView = itemView.findViewById(R.id.iv_medal_add);
        }

        @Override
        public void bindView(int position) {
            // getItem must return a non-null bean here, because its cover URL is read without a
            // check.
            MedalBean item = getItem(position);
            // getCoverUrl() must not return null, because isEmpty() is called on it directly.
            // An empty URL skips the load and clears the recycled view's earlier image.
            if (!item.getCoverUrl().isEmpty()) {
                ImageLoader.loadImageSimple(mAddIconView.getContext(), item.getCoverUrl(), mAddIconView);
            } else {
                mAddIconView.setImageDrawable(null);
            }
        }
    }
}
