/*
 * Builds a share dialog that lists share targets in a single-row grid. The constructor creates one
 * item from the link icon and label, hands the list to ShareAdapter, and sets the grid's column
 * count to the list size so each item gets its own column. Tapping any item dismisses the dialog.
 */
package com.draratra.android.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import action.SignatureBuilder;
import core.BaseAdapter;
import base.BaseDialog;
import base.BaseListAdapter;

import java.util.ArrayList;

public final class ShareDialogs {

    public static final class ShareDialog extends BaseDialog.CommonDialogBuilder<ShareDialog> implements BaseAdapter.OnItemClickListener {

        public final RecyclerView recyclerView;
        public final ShareAdapter adapter;
        public final ShareItem shareItem;

        public ShareDialog(Activity activity) {
            super((Context) activity);
            setContentView(R.layout.share_dialog);

            ArrayList<ShareItem> shareList = new ArrayList<>();
            shareItem = new ShareItem(SignatureBuilder.getDrawable(this, R.drawable.share_link_ic),
                    SignatureBuilder.getString(this, R.string.share_platform_link));
            shareList.add(shareItem);

            adapter = new ShareAdapter(activity, 0);
            adapter.setData(shareList);
            adapter.setOnItemClickListener(this);
            recyclerView = findViewById(R.id.rv_share_list);
            // Column count equals the item count, so every target sits in one row; with the single
            // link item the grid has one column.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, shareList.size()));
            recyclerView.setAdapter(adapter);
        }

        /**
         * Dismisses for whichever position was tapped; the position is not read.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            dismiss();
        }
    }

    /**
     * Icon and label for one share target, fixed at construction.
     */
    public static class ShareItem {

        public final Drawable icon;
        public final String name;

        public ShareItem(Drawable icon, String name) {
            this.icon = icon;
            this.name = name;
        }
    }

    public static class ShareAdapter extends BaseListAdapter<ShareItem> {

        public ShareAdapter(Context context) {
            super(context);
        }

        public ShareAdapter(Context context, int i) {
            super(context);
        }

        @NonNull
        @Override
        public ShareItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShareItemHolder();
        }

        public final class ShareItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            public final ImageView iconView;
            public final TextView nameView;

            public ShareItemHolder() {
                super(R.layout.share_item);

                iconView = itemView.findViewById(R.id.iv_share_image);
                nameView = itemView.findViewById(R.id.tv_share_text);
            }

            /**
             * Binds the icon and label of the item at this position.
             */
            @Override
            public void onBindView(int position) {
                ShareItem shareItem = ShareAdapter.this.getItem(position);
                iconView.setImageDrawable(shareItem.icon);
                nameView.setText(shareItem.name);
            }
        }
    }
}
