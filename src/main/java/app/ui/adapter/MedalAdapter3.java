/*
 * Shows MedalBean cover images in a list, one image per row. Each bind reads the bean at its
 * position and either loads the cover through ImageLoader or hides the image when the URL is
 * blank. It then logs the position and URL. setSelectedPosition stores an index and rebinds all
 * rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MedalBean;

import androidx.annotation.NonNull;
import base.BaseListAdapter;
import log.Logger;
import app.common.ImageLoader;
import app.common.StringUtils;

/**
 * Medal Adapter
 */
public final class MedalAdapter3 extends BaseListAdapter {
    public int selectedPosition = 0;

    public MedalAdapter3(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MedalAdapter3.MedalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedalViewHolder();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();

    }

    public final class MedalViewHolder extends MedalAdapter3.ViewHolder {
        public ConstraintLayout giftLayout;
        public ImageView picView;

        public MedalViewHolder() {
            super(R.layout.item_user_medel_dialog);
            giftLayout = itemView.findViewById(R.id.cl_gift);
            picView = itemView.findViewById(R.id.img_gift_pic);

        }

        @Override
        public void onBindView(int position) {
            //加载图片
            if (StringUtils.isBlank(((MedalBean) MedalAdapter3.this.getItem(position)).getCoverUrl())) {
                // A blank cover hides the image view with GONE; the placeholder is still set, so a
                // recycled view does not hold the previous medal.
                picView.setVisibility(View.GONE);
                picView.setImageResource(R.drawable.user_center_avatar_frame_placeholder);
            } else {
                ImageLoader.loadImageSimple(picView.getContext(), ((MedalBean) MedalAdapter3.this.getItem(position)).getCoverUrl(), picView);
                // VISIBLE is restored here because a reused holder may have been hidden by an
                // earlier blank cover.
                picView.setVisibility(View.VISIBLE);
            }
            Logger.log("onBindView position = " + position + " ,coverUrl = " + ((MedalBean) MedalAdapter3.this.getItem(position)).getCoverUrl());
        }
    }
}
