package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;

import app.common.ImageLoader;
import app.core.RegionManager;
import base.BaseListAdapter;

/**
 * Rows of the region picker: flag, name and dialling code. Items are the region names, in the order
 * of the RegionManager tables, so a row's position indexes the flag and code of the same region.
 */
public final class CountryListAdapter extends BaseListAdapter<String> {

    public CountryListAdapter(Context context, int value) {
        super(context);
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryViewHolder();
    }

    public final class CountryViewHolder extends ViewHolder {

        public final ImageView flagView;
        public final TextView codeView;
        public final TextView nameView;

        public CountryViewHolder() {
            super(R.layout.item_country);
            flagView = findViewById(R.id.iv_region);
            codeView = findViewById(R.id.tv_region_code);
            nameView = findViewById(R.id.tv_region_name);
        }

        @Override
        public void onBindView(int position) {
            nameView.setText(getItem(position));
            codeView.setText("+" + RegionManager.getRegionCodes()[position]);
            ImageLoader.loadImage(getContext(), RegionManager.getRegionFlags()[position], flagView);
        }
    }
}
