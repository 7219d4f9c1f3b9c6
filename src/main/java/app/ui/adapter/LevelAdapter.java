/*
 * Lists level tiers, with each row drawing a level badge and the text of its range. The display
 * mode given at construction is pushed into the badge view on every bind, so all rows share one
 * badge style.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.LevelBean;
import com.draratra.android.widget.LevelView;

import base.BaseListAdapter;
import core.BaseAdapter;

/**
 * Extends the raw base adapter type, so items are untyped and bind casts each one to a level bean.
 */
public final class LevelAdapter extends BaseListAdapter {

    public int displayMode;

    public LevelAdapter(Context context, int displayMode) {
        super(context);
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelViewHolder();
    }

    @NonNull
    public LevelViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelViewHolder();
    }

    public final class LevelViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public final TextView rangeText;
        public final LevelView levelView;

        public LevelViewHolder() {
            super(R.layout.item_level_list);
            rangeText = itemView.findViewById(R.id.tv_level_range);
            levelView = itemView.findViewById(R.id.iv_level_bg);
        }

        @Override
        public void bind(int position) {
            LevelBean bean = (LevelBean) getItem(position);
            // The mode, level and range are all set on every bind, so a recycled row never keeps
            // another row's badge or text.
            levelView.setLevelType(displayMode);
            levelView.setLevel(bean.levelValue);
            rangeText.setText(bean.levelRange);
        }
    }
}
