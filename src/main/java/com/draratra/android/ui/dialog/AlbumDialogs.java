/*
 * Lets the user pick one album from a list in a bottom sheet. AlbumDialog inflates the layout and
 * hosts an AlbumAdapter; setAlbums fills the adapter and scrolls to the first album already marked
 * selected. A row tap clears the old mark, marks the tapped row and redraws the list, then 300 ms
 * later selectAlbum reports the choice and closes the sheet. The selected flag on each AlbumItem
 * is the state shared between the dialog, which changes it, and the view holders, which draw it.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draratra.android.R;

import java.util.List;

import base.BaseListAdapter;
import core.BaseAdapter;
import base.BaseBottomSheetDialog;
import base.BaseDialog;

public final class AlbumDialogs {

    /**
     * Called once per pick, before the sheet is dismissed.
     */
    public interface AlbumSelectListener {

        /**
         * 选择了某个相册
         */
        void onSelected(BaseDialog dialog, int position, AlbumItem data);
    }

    public static class AlbumItem {

        /**
         * 图标地址
         */
        public String iconUrl;

        /**
         * 标题和描述
         */
        public String name;
        public String remark;
        /**
         * Drives the row's checkbox and the initial scroll; the click handler clears the first
         * selected entry it finds before marking the new one.
         */
        public boolean selected;

        public AlbumItem(String iconUrl, String name, String remark,boolean selected) {
            this.iconUrl = iconUrl;
            this.name = name;
            this.remark = remark;
            this.selected = selected;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static final class AlbumDialog extends BaseDialog.CommonDialogBuilder<AlbumDialog>
            implements BaseAdapter.OnItemClickListener {

        public final RecyclerView albumList;
        public final AlbumAdapter albumAdapter;

        /**
         * When null, a pick still closes the sheet, silently.
         */
        @Nullable
        public AlbumSelectListener selectListener;

        public AlbumDialog(Context context) {
            super(context);

            setContentView(R.layout.album_dialog);

            albumList = findViewById(R.id.rv_album_list);
            albumAdapter = new AlbumDialogs.AlbumAdapter(context);
            albumAdapter.setOnItemClickListener(this);
            albumList.setAdapter(albumAdapter);
        }

        /**
         * 通知监听器选中的条目并关闭对话框
         */
        public final void selectAlbum(int position) {
            AlbumSelectListener listener = this.selectListener;
            if (listener != null) {
                // The position comes from the row click, so the cast assumes the adapter holds
                // AlbumItem objects.
                listener.onSelected(dialog, position, (AlbumItem) albumAdapter.getItem(position));
            }
            dismiss();
        }

        /**
         * The list must not be null, since size() is called on it. With flags [false, true, true]
         * the list scrolls to index 1, because the loop stops at the first match.
         */
        public AlbumDialog setAlbums(List<AlbumDialogs.AlbumItem> albums) {
            albumAdapter.setData(albums);
            for (int i = 0; i < albums.size(); i++) {
                if (albums.get(i).isSelected()) {
                    albumList.scrollToPosition(i);
                    break;
                }
            }
            return this;
        }

        public AlbumDialog setSelectListener(AlbumSelectListener listener) {
            selectListener = listener;
            return this;
        }

        @NonNull
        @Override
        public BaseDialog createDialog(Context context, int themeId) {
            BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context, themeId);
            // The sheet opens at half the screen height, for example 1200 px on a 2400 px tall
            // display.
            dialog.bottomSheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2);
            return dialog;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            List<AlbumItem> items = albumAdapter.data;
            // Before setAlbums has supplied data, taps are ignored.
            if(items == null)
                return;

            // Only the first selected entry is cleared, which keeps a single mark as long as the
            // data starts with at most one.
            for(AlbumItem item: items){
                if(item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }

            AlbumItem itemData = (AlbumItem) albumAdapter.getItem(position);
            itemData.setSelected(true);

            // A full refresh redraws both the row losing its mark and the row gaining it.
            albumAdapter.notifyDataSetChanged();

            // 延迟执行
            postDelayed(() -> selectAlbum(position), 300);
        }
    }

    public static final class AlbumAdapter
            extends BaseListAdapter {

        public AlbumAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AlbumViewHolder();
        }

        public final class AlbumViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {

            public final ImageView iconView;
            public final TextView nameView;
            public final TextView remarkView;
            public final CheckBox checkBox;

            public AlbumViewHolder() {
                super(R.layout.album_item);

                iconView = itemView.findViewById(R.id.iv_album_icon);
                nameView = itemView.findViewById(R.id.tv_album_name);
                remarkView = itemView.findViewById(R.id.tv_album_remark);
                checkBox =  itemView.findViewById(R.id.rb_album_check);
            }

            @Override
            public void onBindView(int position) {
                AlbumItem item = (AlbumItem) getItem(position);
                Glide.with(context).asBitmap()
                        .load(item.getIconUrl()).into(iconView);
                nameView.setText(item.getName());
                remarkView.setText(item.getRemark());
                checkBox.setChecked(item.isSelected());
                // INVISIBLE rather than GONE keeps the checkbox's space, so text in selected and
                // unselected rows stays aligned.
                checkBox.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);

            }
        }
    }
}
