/*
 * Shows a list of strings as single-choice chips. Each row displays its string, and the row whose
 * position equals the adapter's selected position gets a distinct text color and background. The
 * selection lives only in the adapter, so callers change it through setSelectedPosition, which
 * redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;

import app.common.StringUtils;
import base.BaseListAdapter;

public class ConfigNumberAdapter extends BaseListAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    private int selectedPosition = 0;

    public ConfigNumberAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ConfigNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigNumberViewHolder();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is used so that both the previously highlighted row and the newly chosen
        // one are rebound with the right look.
        notifyDataSetChanged();
    }

    public final class ConfigNumberViewHolder extends BaseListAdapter<?>.BaseViewHolder2 {

        private TextView numberText;

        public ConfigNumberViewHolder() {
            super(R.layout.item_room_redenvelope);
            numberText = itemView.findViewById(R.id.tv_config_number);
        }

        @Override
        public void bind(int position) {
            numberText.setText(getItem(position));
            
            if (selectedPosition == position) {
                numberText.setTextColor(StringUtils.getColorSafe(R.color.color_ff3400));
                numberText.setBackgroundResource(R.drawable.shape_r100_white);
            } else {
                numberText.setTextColor(StringUtils.getColorSafe(R.color.white));
                numberText.setBackgroundResource(R.drawable.shape_r100_white_alpha20);
            }
        }
    }
}
