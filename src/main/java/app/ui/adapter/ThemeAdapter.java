/*
 * Shows theme merchandise as rounded preview images with an "in use" label. Each row loads the
 * first product's cover with 10 dp corners, converted to pixels. The label depends only on the
 * theme type given to the adapter, not on the item, so it shows on every row when the type is
 * "mine" and on none otherwise. A selected index is kept on the adapter, and changing it redraws
 * all rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MerchandiseFullBean;

import base.BaseListAdapter;
import app.common.ImageLoader;
import app.common.ScreenUtils;
import core.BaseAdapter;

public final class ThemeAdapter extends BaseListAdapter<MerchandiseFullBean> {

    /**
     * Fixed at construction and compared with "mine" in every bind.
     */
    public String themeType;
    public int selectedPosition = 0;

    public ThemeAdapter(Context context, String themeType) {
        super(context);
        this.themeType = themeType;
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder();
    }

    @NonNull
    public ThemeViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder();
    }

    public final class ThemeViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public final TextView usingText;
        public final ImageView themeImage;

        public ThemeViewHolder() {
            super(R.layout.item_props_theme);
            themeImage = itemView.findViewById(R.id.iv_theme);
            usingText = itemView.findViewById(R.id.tv_using);
        }

        @Override
        public void bind(int position) {
            MerchandiseFullBean merchandiseFullBean = (MerchandiseFullBean) getItem(position);
            // Only the first product's cover is shown. With no products the image is cleared,
            // so a recycled row does not keep its earlier picture.
            if (merchandiseFullBean.products != null && !merchandiseFullBean.products.isEmpty()) {
                // The 10 dp corner radius is converted to pixels for the view's context before
                // loading.
                ImageLoader.loadRoundedAuto(themeImage.getContext(), merchandiseFullBean.products.get(0).base.coverUrl, ScreenUtils.dipToPx(themeImage.getContext(), 10.0F), themeImage);
            } else {
                themeImage.setImageDrawable(null);
            }
            // A null themeType compares unequal here, so the label is hidden.
            if (TextUtils.equals(themeType, "mine")) {
                usingText.setVisibility(View.VISIBLE);
            } else {
                usingText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the index and redraws all rows with notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
