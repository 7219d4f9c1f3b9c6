/*
 * Lists medals as an icon with a name, choosing the icon for each medal from whether it has been
 * achieved. The adapter also keeps a selected position, which setSelectedPosition updates before
 * redrawing every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MedalBean;

import app.common.ImageLoader;
import base.BaseListAdapter;

public final class MedalListAdapter extends BaseListAdapter<MedalBean> {
    
    private int selectedPosition = 0;

    public MedalListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedalViewHolder();
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Every row is rebound after the change.
        notifyDataSetChanged();
    }

    public final class MedalViewHolder extends BaseListAdapter<?>.BaseViewHolder2 {

        private final ImageView medalIcon;
        private final TextView nameText;

        public MedalViewHolder() {
            super(R.layout.item_medal_list);
            medalIcon = itemView.findViewById(R.id.iv_medal);
            nameText = itemView.findViewById(R.id.tv_medal_name);
        }

        @Override
        public void bind(int position) {
            MedalBean item = getItem(position);
            // 已获得：显示cover，未获得：显示content
            String imageUrl;
            // An achieved medal shows its cover URL when that URL is non-empty. Otherwise, or when
            // the medal is not achieved, the content URL is shown; e.g. an achieved medal with an
            // empty cover falls back to the content image.
            if (item.getAchieve() && !item.getCoverUrl().isEmpty()) {
                imageUrl = item.getCoverUrl();
            } else {
                imageUrl = item.getContentUrl();
            }
            ImageLoader.loadImageSimple(medalIcon.getContext(), imageUrl, medalIcon);
            nameText.setText(item.getName());
        }
    }
}
