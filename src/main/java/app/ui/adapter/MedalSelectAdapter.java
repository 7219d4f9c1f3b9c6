/*
 * Lists medals with an icon, a name and a checkbox, where the checked state is the useProps flag
 * stored on each MedalBean rather than in the adapter. toggleSelected flips that flag on the
 * tapped item and redraws, and bind copies the flag into the checkbox, so several medals can be
 * checked at once.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MedalBean;

import app.common.ImageLoader;
import base.BaseListAdapter;

public final class MedalSelectAdapter extends BaseListAdapter<MedalBean> {
    private int selectedPosition = 0;

    public MedalSelectAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MedalSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedalSelectViewHolder();
    }

    /**
     * 切换选中状态
     */
    public void toggleSelected(int position) {
        this.selectedPosition = position;
        MedalBean item = getItem(position);
        
        // 切换当前点击项的选中状态
        item.setUseProps(!item.isUseProps());
        notifyDataSetChanged();
    }

    public final class MedalSelectViewHolder extends BaseListAdapter<?>.BaseViewHolder2 {

        private final ImageView medalIcon;
        private final TextView nameText;
        private final CheckBox selectCheckbox;

        public MedalSelectViewHolder() {
            super(R.layout.item_medal_select_list);
            medalIcon = itemView.findViewById(R.id.iv_medal);
            nameText = itemView.findViewById(R.id.tv_medal_name);
            selectCheckbox = itemView.findViewById(R.id.select_checkbox);
        }

        @Override
        public void bind(int position) {
            MedalBean item = getItem(position);
            // 加载勋章图标 
            ImageLoader.loadImageSimple(medalIcon.getContext(), item.getCoverUrl(), medalIcon);
            
            // 设置勋章名称
            nameText.setText(item.getName());
            
            // 设置选中状态
            selectCheckbox.setChecked(item.isUseProps());
        }
    }
}
