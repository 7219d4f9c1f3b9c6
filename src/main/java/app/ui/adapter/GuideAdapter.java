/*
 * Shows guide pages whose items are drawable resource ids. Each GuideViewHolder uses the root view
 * of guide_item as its ImageView, and onBindView sets the Integer stored at its position as that
 * view's image.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import base.BaseListAdapter;

/**
 * GuideAdapter.java
 *
 * Adapter for displaying guide images.
 * Each item is an ImageView displaying a drawable resource.
 */
public final class GuideAdapter extends BaseListAdapter {

    /** Constructs with a context. */
    public GuideAdapter(Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder();
    }

    public GuideAdapter(Context context, int value) {
        super(context);
    }

    public final class GuideViewHolder extends BaseViewHolder2 {

        public final ImageView userImage;

        public GuideViewHolder() {
            super(R.layout.guide_item);
            // This cast requires the root of guide_item to be an ImageView; any other root type
            // throws ClassCastException when the holder is built.
            userImage = (ImageView) itemView;
        }

        @Override
        public void onBindView(int position) {
            // Items must be Integer resource ids; a null item fails with NullPointerException when
            // it is unboxed on the next line.
            Integer drawable = (Integer) GuideAdapter.this.getItem(position);
            userImage.setImageResource(drawable);
        }
    }
}
