/*
 * Shows price rows whose gold and diamond figures come from the row position alone, not from the
 * list items.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import base.BaseListAdapter;

/**
 * Wallet Adapter
 */
public final class WalletAdapter extends BaseListAdapter {
    public WalletAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WalletViewHolder();
    }

    public WalletAdapter(Context context, int mode) {
        super(context);
    }

    public final class WalletViewHolder extends ViewHolder {
        public final TextView goldView;
        public final TextView diamondView;

        public WalletViewHolder() {
            super(R.layout.item_wallet_diamond);
            goldView = itemView.findViewById(R.id.tv_gold_number);
            diamondView = itemView.findViewById(R.id.tv_diamond_number);
        }

        @Override
        public void onBindView(int position) {
            // Values scale with the 1-based position: row 0 shows 330 gold and 1000 diamonds, and
            // row 2 shows 990 and 3000; concatenating with the empty string turns each int into
            // text.
            goldView.setText("" + (position + 1) * 330);
            diamondView.setText("" + (position + 1) * 1000);
        }
    }
}
