/*
 * Lists the store's merchandise for one props type. Each row binds the item's cover and name, plus
 * the price picked by its currentPriceIndex, with the quantity and unit shown as the validity
 * period. The holder looks up its views once in its constructor, so bindView only sets text,
 * images and visibility.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;
import com.draratra.android.ui.bean.MerchandiseFullBean;
import com.draratra.android.ui.bean.MerchandisePriceBean;

import app.common.ImageLoader;
import base.BaseListAdapter;

/**
 * The store's merchandise of one props type: cover, the chosen price and its period, and the
 * buy and give buttons. currentPriceIndex of each item picks the price shown.
 */
public final class MerchandiseAdapter extends BaseListAdapter<MerchandiseFullBean> {
    private final String propsType;

    public MerchandiseAdapter(Context context, String propsType) {
        super(context);
        this.propsType = propsType;
    }

    @NonNull
    @Override
    public MerchandiseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored: each row uses the same holder built on the item_store_list
        // layout.
        return new MerchandiseHolder();
    }

    private final class MerchandiseHolder extends BaseViewHolder2 {

        private final ImageView avatarView;
        private final ImageView previewView;
        private final TextView nameView;
        private final TextView priceView;
        private final TextView periodView;

        private MerchandiseHolder() {
            super(R.layout.item_store_list);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            previewView = itemView.findViewById(R.id.iv_preview);
            nameView = itemView.findViewById(R.id.tv_name);
            priceView = itemView.findViewById(R.id.tv_price);
            periodView = itemView.findViewById(R.id.tv_valid_period);
        }

        @Override
        public void bindView(int position) {
            MerchandiseFullBean item = getItem(position);
            // Cover and name are set only when base data exists; otherwise those views are left
            // untouched.
            if (item.base != null) {
                ImageLoader.loadImage(avatarView.getContext(), item.base.coverUrl, avatarView);
                nameView.setText(item.base.name);
            }
            previewView.setVisibility(View.VISIBLE);
            // The index is checked against the list size, so with two prices an index of 2 falls
            // back to an empty price and period.
            if (item.prices != null && item.currentPriceIndex < item.prices.size()) {
                MerchandisePriceBean price = item.prices.get(item.currentPriceIndex);
                priceView.setText(price.realPrice);
                // The period reads as quantity, a space, then the unit, so 30 with "days" gives
                // "30 days".
                periodView.setText(price.quantity + " " + price.unitString);
            } else {
                // Both fields are cleared so a recycled row does not show another item's price.
                priceView.setText("");
                periodView.setText("");
            }
        }
    }
}
