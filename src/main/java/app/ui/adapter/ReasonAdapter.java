/*
 * Shows a list of strings in which one row is marked selected. The row's text view carries the
 * selected state, so the layout's selectors decide how it looks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;

import base.BaseListAdapter;

/**
 * Single-choice list of reasons (report reasons, feedback types); the row at selectedPosition is
 * shown selected, and a new selection redraws the list.
 */
public final class ReasonAdapter extends BaseListAdapter<String> {

    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called. A value
     * outside the list, such as -1, marks no row.
     */
    public int selectedPosition;

    public ReasonAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound because the old selected row must be cleared as well as the new one
        // marked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReasonViewHolder();
    }

    public final class ReasonViewHolder extends BaseListAdapter<?>.BaseViewHolder2 {
        public final TextView reasonText;

        public ReasonViewHolder() {
            super(R.layout.item_problem_type);
            reasonText = itemView.findViewById(R.id.tv_problem);
        }

        @Override
        public void bind(int position) {
            reasonText.setText(getItem(position));
            reasonText.setSelected(position == selectedPosition);
        }
    }
}
