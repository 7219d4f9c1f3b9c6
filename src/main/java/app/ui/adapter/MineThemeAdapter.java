/*
 * Shows the themes the user owns as rounded preview images with an "in use" label. Each row loads
 * its room background URL with corners of 10 dp, converted to pixels. The label appears only when
 * the item's status is "WEARING". The theme type and selected position are stored on the adapter,
 * and changing the selection redraws every row.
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
import com.draratra.android.ui.bean.ThemeMineBean;

import base.BaseListAdapter;
import app.common.ImageLoader;
import app.common.ScreenUtils;
import core.BaseAdapter;

public final class MineThemeAdapter extends BaseListAdapter<ThemeMineBean> {

    public String themeType;
    /**
     * Starts at 0.
     */
    public int selectedPosition = 0;

    public MineThemeAdapter(Context context, String themeType) {
        super(context);
        this.themeType = themeType;
    }

    @NonNull
    @Override
    public MineThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineThemeViewHolder();
    }

    @NonNull
    public MineThemeViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineThemeViewHolder();
    }

    public final class MineThemeViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public final TextView usingText;
        public final ImageView themeImage;

        public MineThemeViewHolder() {
            super(R.layout.item_props_theme);
            themeImage = itemView.findViewById(R.id.iv_theme);
            usingText = itemView.findViewById(R.id.tv_using);
        }

        @Override
        public void bind(int position) {
            ThemeMineBean themeMineBean = (ThemeMineBean) getItem(position);
            // With a null URL the image is cleared, so a recycled row does not keep its earlier
            // background.
            if (themeMineBean.roomBgImgUrl != null)
                ImageLoader.loadRoundedAuto(themeImage.getContext(), themeMineBean.roomBgImgUrl, ScreenUtils.dipToPx(themeImage.getContext(), 10.0F), themeImage);
            else
                themeImage.setImageDrawable(null);
            // Only the exact status string "WEARING" shows the label. A null or any other status
            // hides it, so a recycled row is reset.
            if (themeMineBean.giftStatus != null && TextUtils.equals(themeMineBean.giftStatus, "WEARING")) {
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
