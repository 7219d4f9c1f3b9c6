/*
 * Lists recharge packages, with each row showing the coin amount and its price in US dollars. A
 * selected index is kept on the adapter, and changing it redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.WalletSkuListApi;

import base.BaseListAdapter;
import core.BaseAdapter;

public final class RechargeAdapter extends BaseListAdapter<WalletSkuListApi.Bean> {

    /**
     * Starts at 0 in the constructor.
     */
    public int selectedPosition;

    public RechargeAdapter(Context context) {
        super(context);
        selectedPosition = 0;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ignores parent and viewType and returns a fresh holder that passes its layout resource
        // to the base holder.
        return new RechargeViewHolder();
    }

    @NonNull
    public RechargeViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeViewHolder();
    }

    public final class RechargeViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
        public final TextView goldText;
        public final TextView priceText;

        public RechargeViewHolder() {
            super(R.layout.item_recharge);
            goldText = itemView.findViewById(R.id.tv_gold_number);
            priceText = itemView.findViewById(R.id.tv_price);
        }

        @Override
        public void bind(int position) {
            WalletSkuListApi.Bean bean = (WalletSkuListApi.Bean) getItem(position);
            goldText.setText(bean.value);
            // The price is inserted as text after a fixed currency label: a price of 4.99 reads
            // "USD 4.99".
            priceText.setText(String.format("USD %s", bean.price));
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
