/*
 * Lists language names and marks one row, the selected index, with an icon. selectedPosition
 * starts at 0, so the first row is marked before any selection is made. setSelectedPosition
 * rebinds every row, so the old mark clears and the new one shows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import base.BaseListAdapter;

public final class LanguageAdapter extends BaseListAdapter {
    public int selectedPosition = 0;
    public LanguageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder();
    }

    public final class LanguageViewHolder extends ViewHolder {
        public final TextView languageView;
        public final ImageView selectIconView;

        public LanguageViewHolder() {
            super(R.layout.item_language_list);
            languageView = itemView.findViewById(R.id.tv_language);
            selectIconView =itemView.findViewById(R.id.iv_select);
        }

        @Override
        public void onBindView(int position) {
            // GONE rather than INVISIBLE drops the icon's space from rows that are not selected.
            selectIconView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            // Items are cast to CharSequence, so the list must hold strings or other CharSequence
            // values.
            languageView.setText((CharSequence) getItem(position));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
