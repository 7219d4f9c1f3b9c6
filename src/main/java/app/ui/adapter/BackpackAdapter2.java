/*
 * Shows backpack items as a list of cards, each with a cover image and, for the gift type only, a
 * quantity badge. The adapter keeps the type string given at construction. Each GiftViewHolder
 * reads that type together with the BackpackBean at its position when it is bound.
 * setSelectedPosition stores an index and rebinds every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.android.ui.bean.BackpackBean;

import androidx.annotation.NonNull;
import base.BaseListAdapter;
import app.common.AppConstants;
import app.common.ImageLoader;
import app.common.StringUtils;

/**
 * Gift Adapter
 */
public final class BackpackAdapter2 extends BaseListAdapter {
    public int selectedPosition = 0;
    /**
     * Compared with AppConstants.EffectType.GIFT's value on each bind; TextUtils.equals lets a
     * null type be compared without throwing.
     */
    public String type;

    public BackpackAdapter2(Context context, String type) {
        super(context);
        this.type = type;

    }

    @NonNull
    @Override
    public BackpackAdapter2.GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // notifyDataSetChanged rebinds all visible rows, not just the old and new selection.
        notifyDataSetChanged();

    }

    public final class GiftViewHolder extends BackpackAdapter2.ViewHolder {
        public TextView countView;
        public ImageView picView;
        public ConstraintLayout giftLayout;

        public GiftViewHolder() {
            super(R.layout.item_profile_props);
            giftLayout = itemView.findViewById(R.id.cl_gift);
            countView = itemView.findViewById(R.id.tv_gift_count);
            picView = itemView.findViewById(R.id.img_gift_pic);
        }

        @Override
        public void onBindView(int position) {

            // The badge needs both the gift type and a positive quantity: quantity 3 shows "x3",
            // while quantity 0 or any other type hides it with GONE so it takes no space.
            if (TextUtils.equals(AppConstants.EffectType.GIFT.getValue(), BackpackAdapter2.this.type) && ((BackpackBean) BackpackAdapter2.this.getItem(position)).quantity > 0) {
                countView.setVisibility(View.VISIBLE);
                countView.setText("x" + ((BackpackBean) BackpackAdapter2.this.getItem(position)).quantity);
            } else {
                countView.setVisibility(View.GONE);
            }

            // A blank cover URL sets the placeholder explicitly, so a recycled holder does not
            // keep the previous item's image.
            if (StringUtils.isBlank(((BackpackBean) BackpackAdapter2.this.getItem(position)).coverUrl)) {
                picView.setImageResource(R.drawable.user_center_avatar_frame_placeholder);
            } else {
                ImageLoader.loadImageSimple(picView.getContext(),((BackpackBean) BackpackAdapter2.this.getItem(position)).coverUrl,picView);
            }

        }
    }


}
