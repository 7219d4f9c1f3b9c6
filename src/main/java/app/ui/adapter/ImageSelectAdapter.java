/*
 * Shows image URLs in a three-column grid with a checkbox on each cell. A cell is checked when its
 * URL appears in the images list passed at construction. The grid comes from createLayoutManager,
 * and each bind loads the bitmap with Glide and sets the checkbox from that list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draratra.android.R;

import java.util.List;

import androidx.annotation.NonNull;
import base.BaseListAdapter;

public final class ImageSelectAdapter extends BaseListAdapter {

    /**
     * Membership is checked with List.contains, so a URL counts as selected only if an equal
     * string is in this list.
     */
    public final List<String> images;

    public ImageSelectAdapter(Context context, List<String> images) {
        super(context);
        this.images = images;
    }

    @NonNull
    @Override
    public ImageSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageSelectViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    public final class ImageSelectViewHolder extends ViewHolder {

        public final ImageView imageView;
        public final CheckBox checkBox;

        public ImageSelectViewHolder() {
            super(R.layout.image_select_item);
            imageView = itemView.findViewById(R.id.iv_image_select_image);
            checkBox = itemView.findViewById(R.id.iv_image_select_check);
        }

        @Override
        public void onBindView(int position) {

            String url = (String) getItem(position);

            // asBitmap() picks the request type before loading
            Glide.with(ImageSelectAdapter.this.context)
                    .asBitmap()
                    .load(url)
                    .into(imageView);
            // Both branches set the checkbox, because a recycled holder may still show the
            // previous cell's state.
            if (images.contains(url)){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }

        }
    }
}
