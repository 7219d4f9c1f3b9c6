/*
 * Binds CurrentBean records into rows that show a description, a formatted operation time and a
 * signed, colored amount. Each field falls back to a fixed value when its source is empty, so a
 * reused row has all three texts overwritten on every bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.CurrentBean;

import androidx.annotation.NonNull;
import base.BaseListAdapter;
import app.common.DateUtils2;
import app.common.StringUtils;

/**
 * Current Adapter
 */
public final class CurrentAdapter extends BaseListAdapter {
    public int selectedPosition = 0;

    public CurrentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CurrentAdapter.GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Stores the index and rebinds every row with notifyDataSetChanged.
        notifyDataSetChanged();

    }

    public final class GiftViewHolder extends CurrentAdapter.ViewHolder {
        public final TextView periodView;
        public final TextView contentView;
        public final TextView numberView;


        public GiftViewHolder() {
            super(R.layout.item_current_list);
            periodView = itemView.findViewById(R.id.tv_period);
            contentView = itemView.findViewById(R.id.tv_content);
            numberView = itemView.findViewById(R.id.tv_number);
        }

        @Override
        public void onBindView(int position) {


            CurrentBean item = (CurrentBean) CurrentAdapter.this.getItem(position);
            // The description uses notes first, then purpose, then the literal "Other" when the
            // utilcode isEmpty check holds for both.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(item.notes)) {
                contentView.setText(item.notes);
            } else {
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(item.purpose)) {
                    contentView.setText(item.purpose);
                } else {
                    contentView.setText("Other");
                }
            }
            if (StringUtils.isMeaningful(item.operationTime)) {
                // operationTime is a string parsed with Long.valueOf, so it must hold a decimal
                // long; the parsed number goes to DateUtils2.formatDateTimeSeconds.
                periodView.setText(DateUtils2.formatDateTimeSeconds(Long.valueOf(item.operationTime)));
            } else {
                periodView.setText("");
            }
            if (StringUtils.isMeaningful(item.operation)) {
                // Only the exact upper-case values DEPOSIT and WITHDRAW get a sign and a color;
                // for amount 50 they show "+50" in orange or "-50" in the accent color, and the
                // return skips the clearing below.
                if (item.operation.equals("DEPOSIT")) {
                    numberView.setText("+" + item.amount);
                    numberView.setTextColor(StringUtils.getColorSafe(R.color.orange));
                    return;
                } else if (item.operation.equals("WITHDRAW")) {
                    numberView.setText("-" + item.amount);
                    numberView.setTextColor(StringUtils.getColorSafe(R.color.common_accent_color));
                    return;
                }
            }
            // Reached for a missing or unrecognized operation, leaving the amount text empty.
            numberView.setText("");
        }
    }
}
