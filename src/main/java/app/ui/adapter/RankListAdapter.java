/*
 * Binds ranking entries that describe either a room or a user, chosen by the list type string
 * given at construction. For "room" rows the cover, name and country flag come from the entry's
 * room. For "user" rows they come from the entry's user. Any other type leaves those views
 * untouched. Both kinds then show the formatted score and a rank number offset from the row
 * position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.draratra.android.R;
import com.draratra.android.http.api.RankApi;
import com.draratra.android.widget.NickNameTextview;

import base.BaseListAdapter;
import app.common.ImageLoader;
import app.common.TextFormatter;
import core.BaseAdapter;
import log.Logger;
import app.core.RegionManager;

public final class RankListAdapter extends BaseListAdapter<RankApi.RankInfoBean> {

    /**
     * Compared with "room" and "user" in every bind. Any other value skips both branches.
     */
    public String listType;

    public RankListAdapter(Context context, String type) {
        super(context);
        this.listType = type;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankViewHolder();
    }

    @NonNull
    public RankViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankViewHolder();
    }

    public final class RankViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public final TextView sortText;
        public NickNameTextview nickNameView;
        public final TextView goldText;
        public final ImageView coverImage;
        public final TextView onlineText;
        public final ImageView flagImage;

        public RankViewHolder() {
            super(R.layout.item_rank_list);
            sortText = itemView.findViewById(R.id.tv_sort);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            goldText = itemView.findViewById(R.id.tv_gold_number);
            onlineText = itemView.findViewById(R.id.tv_online_number);
            flagImage = itemView.findViewById(R.id.iv_room_flag);
            coverImage = itemView.findViewById(R.id.iv_room_cover);
        }

        @Override
        public void bind(int position) {
            RankApi.RankInfoBean bean = (RankApi.RankInfoBean) getItem(position);

            if (listType.equals("room")) {
                // Room covers go through the shared avatar loader, while user avatars below use
                // Glide directly.
                ImageLoader.loadAvatar(coverImage.getContext(), bean.room.coverUrl, coverImage);
                Logger.i("coverUrl = " + bean.room.coverUrl);
                nickNameView.setText(bean.room.name);
                // An empty country code hides the flag. Otherwise the flag for the code is looked
                // up from the region helper and loaded.
                if (StringUtils.isEmpty(bean.room.countryCode)) {
                    flagImage.setVisibility(View.GONE);
                } else {
                    flagImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageSimple(flagImage.getContext(), RegionManager.getFlagByKey(bean.room.countryCode), flagImage);
                }
            } else if (listType.equals("user")) {
                // dontAnimate makes Glide show the image without a transition.
                Glide.with(coverImage.getContext()).load(bean.user.getAvatar()).dontAnimate().into(coverImage);
                // The nickname view takes the whole user object and fills itself from it.
                nickNameView.applyUserInfo(bean.user);
                if (StringUtils.isEmpty(bean.user.getCountryCode())) {
                    flagImage.setVisibility(View.GONE);
                } else {
                    flagImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageSimple(flagImage.getContext(), RegionManager.getFlagByKey(bean.user.getCountryCode()), flagImage);
                }
            }

            // The score is shortened for display by the shared count formatter.
            goldText.setText(TextFormatter.INSTANCE.formatCount(bean.score));
            // The shown rank is the position plus 4, so the first row reads "4" and position 6
            // reads "10".
            sortText.setText((position + 4) + "");
        }
    }
}
