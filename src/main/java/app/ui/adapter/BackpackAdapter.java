/*
 * Shows backpack items in a list, one row per BackpackBean, with a cover image, a formatted expiry
 * time and three action buttons whose visibility depends on the adapter's type and the item's
 * status. Each row holder is built on the item_backpack_list layout and refilled by bindView
 * whenever it is shown for a position, so every bind sets the contents of all its views.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import app.common.DateUtils2;
import app.common.ImageLoader;

import com.draratra.android.R;
import com.draratra.android.ui.bean.BackpackBean;

import base.BaseListAdapter;

public final class BackpackAdapter extends BaseListAdapter<BackpackBean> {
    /**
     * Fixed at construction and must not be null, since bindView calls equals on it; the value
     * "theme" hides every action button.
     */
    private String type;
    private int selectedPosition = 0;

    public BackpackAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public BackpackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackpackHolder();
    }

    /**
     * Stores the position and calls notifyDataSetChanged, which rebinds every visible row rather
     * than only the changed ones.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private final class BackpackHolder extends BaseViewHolder2 {

        private final ImageView avatarView;
        private final TextView expireView;
        private final AppCompatButton removeButton;//下架
        private final AppCompatButton useButton;//使用
        private final AppCompatButton giveButton;//赠送

        private BackpackHolder() {
            super(R.layout.item_backpack_list);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            expireView = itemView.findViewById(R.id.tv_expire_date);
            removeButton = itemView.findViewById(R.id.bt_backpack_remove);
            useButton = itemView.findViewById(R.id.bt_backpack_use);
            giveButton = itemView.findViewById(R.id.bt_backpack_give);
        }

        @Override
        public void bindView(int position) {
            BackpackBean item = getItem(position);

            ImageLoader.loadImage(avatarView.getContext(), item.coverUrl, avatarView);


            // Any exception while formatting the expiry time is caught and the text is cleared, so
            // a recycled row never keeps the previous item's date.
            try {
                expireView.setText(DateUtils2.formatDateTimeSeconds(item.expireTime));
            } catch (Exception e) {
                e.printStackTrace();
                expireView.setText("");
            }


            if (type.equals("theme")) {
                useButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.GONE);
                giveButton.setVisibility(View.GONE);

            } else {
                // Every branch sets all three buttons, because a recycled row may still show
                // buttons from the item bound before. For example, status "VALID" with allowSend
                // false shows only the use button, and a status other than "WEARING" or "VALID"
                // shows at most the give button.
                if (TextUtils.equals(item.giftStatus, "WEARING")) {
                    //穿戴中，有下架
                    useButton.setVisibility(View.GONE);
                    removeButton.setVisibility(View.VISIBLE);
                    giveButton.setVisibility(View.GONE);
                } else if (TextUtils.equals(item.giftStatus, "VALID")) {
                    //有效，有赠送和使用
                    useButton.setVisibility(View.VISIBLE);
                    removeButton.setVisibility(View.GONE);
                    giveButton.setVisibility(item.allowSend ? View.VISIBLE : View.GONE);
                } else {
                    useButton.setVisibility(View.GONE);
                    removeButton.setVisibility(View.GONE);
                    giveButton.setVisibility(item.allowSend ? View.VISIBLE : View.GONE);
                }
            }
        }
    }


}
