/*
 * Builds a menu dialog whose rows come from a list of objects or string resources, shown through
 * MenuAdapter in a RecyclerView. A row tap or a cancel tap first dismisses the dialog when
 * dismissOnSelect is set, then reports to an optional MenuListener. Each setItems call arms a
 * one-shot layout listener that, after the next layout, caps the list at three quarters of the
 * screen height. MenuAdapter shows RegionBean items as a country code plus flag image, and any
 * other item as its string form.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.RegionBean;

import action.AnimAction;
import action.SignatureBuilder;
import aop.ClickDebounce;
import core.BaseAdapter;
import base.BaseDialog;
import base.BaseListAdapter;
import app.common.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MenuDialogs {

    /**
     * Builder that is also the adapter's row-click listener, the cancel view's click listener, the
     * list's layout-change listener and the Runnable posted to size the list.
     */
    public static final class MenuDialog extends BaseDialog.CommonDialogBuilder<MenuDialog> implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

        /**
         * When true, row taps and cancel taps both dismiss the dialog before the listener runs;
         * defaults to true.
         */
        public boolean dismissOnSelect = true;

        public final RecyclerView recyclerView;
        public final TextView cancelView;

        public final MenuAdapter adapter;

        /**
         * With no listener, taps still dismiss as configured but no callback runs. It is used raw,
         * so the item given to onSelected is not type-checked.
         */
        @Nullable
        public MenuListener listener;

        public MenuDialog(Context context) {
            super((Context) context);
            setContentView(R.layout.menu_dialog);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            recyclerView = findViewById(R.id.rv_menu_list);
            cancelView = findViewById(R.id.tv_menu_cancel);

            // Registers this builder for the cancel view, so cancel taps reach onClick.
            setOnClickListener(this, cancelView);
            adapter = new MenuAdapter(this.context, 0);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        public MenuDialog setDismissOnSelect(boolean dismiss) {
            this.dismissOnSelect = dismiss;
            return this;
        }

        public MenuDialog setCancelText(@StringRes int n) {
            return setCancelText(SignatureBuilder.getString(this, n));
        }

        public MenuDialog setCancelText(CharSequence charSequence) {
            cancelView.setText(charSequence);
            return this;
        }

        /**
         * Only an exact CENTER or CENTER_VERTICAL value clears the cancel text and switches to the
         * scale animation; BOTTOM, or a combined value such as CENTER|TOP, keeps both. The gravity
         * itself is applied in every case.
         */
        @Override
        public MenuDialog setGravity(int alignment) {
            if (alignment == Gravity.CENTER || alignment == Gravity.CENTER_VERTICAL) {
                setCancelText((CharSequence) null);
                setAnimStyle(AnimAction.ANIM_SCALE);
            }
            return super.setGravity(alignment);
        }

        /**
         * 设置数据
         */
        public MenuDialog setItems(List data) {
            // Replaces the adapter data, then arms the layout listener so run() re-measures the
            // height once the new rows are laid out.
            adapter.setData(data);
            recyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        /**
         * 设置数据
         */
        public MenuDialog setItemIds(int... ids) {
            // Resolves each string resource id to its text in order; an empty ids array gives an
            // empty menu.
            List list = new ArrayList<>(ids.length);
            for (int id : ids) {
                list.add(SignatureBuilder.getString(this, id));
            }
            return setItems(list);
        }

        public MenuDialog setItems(String... items) {
            return setItems(Arrays.asList(items));
        }

        /**
         * Dismisses first when enabled, then passes the dialog, the tapped position and the
         * adapter item at that position to the listener.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (dismissOnSelect) {
                dismiss();
            }
            if (listener == null) {
                return;
            }
            listener.onSelected(dialog, position, adapter.getItem(position));
        }

        public MenuDialog setOnSelectListener(MenuListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Handles the cancel view registered in the constructor: the dismiss still depends on
         * dismissOnSelect, and onCancel follows only when a listener is set.
         */
        @ClickDebounce
        @Override
        public void onClick(View view) {
            if (dismissOnSelect) {
                dismiss();
            }
            if (view == cancelView) {
                if (listener == null) {
                    return;
                }
                listener.onCancel(dialog);
            }
        }

        private int getScreenHeight() {
            return SignatureBuilder.getResources(this).getDisplayMetrics().heightPixels;
        }

        /**
         * {@link View.OnLayoutChangeListener}
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removes itself so the resize runs once per setItems call, and posts run() so the
            // params change after the current layout pass rather than inside it.
            recyclerView.removeOnLayoutChangeListener(this);
            post(this);
        }

        /**
         * With a 2001-pixel screen, 2001 / 4 is 500 by integer division, so the cap is 1500; a
         * 1700-pixel list is fixed at 1500, while a 900-pixel one returns to wrap content. Params
         * are reassigned only when they differ, since setLayoutParams requests another layout.
         */
        @Override
        public void run() {
            // 最大为屏幕高度的 3/4
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            int maxHeight = (getScreenHeight() / 4) * 3;
            if (recyclerView.getHeight() > maxHeight) {
                if (params.height != maxHeight) {
                    params.height = maxHeight;
                    recyclerView.setLayoutParams(params);
                }
            } else {
                if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recyclerView.setLayoutParams(params);
                }
            }
        }
    }

    public interface MenuListener<T> {
        void onSelected(BaseDialog dialog, int position, T data);

        void onCancel(BaseDialog dialog);
    }

    /**
     * 菜单列表适配器
     */
    public static final class MenuAdapter extends BaseListAdapter {

        public MenuAdapter(Context context) {
            super(context);
        }

        public MenuAdapter(Context context, int i) {
            super(context);
        }

        /**
         * Both holder factories ignore parent and viewType and build the same row layout for every
         * position.
         */
        @NonNull
        public MenuItemHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuItemHolder();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuItemHolder();
        }

        public final class MenuItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            public final TextView menuText;

            public final View lineView;
            public final ImageView flagView;

            public MenuItemHolder() {
                super(R.layout.item_region_flag);
                menuText = itemView.findViewById(R.id.tv_menu_text);
                lineView = itemView.findViewById(R.id.v_menu_line);
                flagView = itemView.findViewById(R.id.iv_menu_flag);
            }

            @Override
            public void onBindView(int position) {
                // Only RegionBean items set the flag. Other item types set the text from the item
                // and leave the flag as it was.
                if (MenuAdapter.this.getItem(position) instanceof RegionBean) {
                    menuText.setText(((RegionBean) MenuAdapter.this.getItem(position)).countryCode);
                    ImageLoader.loadImage(flagView.getContext(), ((RegionBean) MenuAdapter.this.getItem(position)).countryFlag, flagView);
                } else {
                    menuText.setText(String.valueOf(MenuAdapter.this.getItem(position)));
                }
                // 根据当前的位置判断是否显示或者隐藏分割线
                boolean isHide = position == 0 ? (MenuAdapter.this.getCount() == 1) : position == (MenuAdapter.this.getCount() - 1);
                // Only the last row hides its divider: with 3 items, rows 0 and 1 show it and row
                // 2 hides it; with 1 item, row 0 is also the last row, so it hides.
                lineView.setVisibility(isHide ? View.GONE : View.VISIBLE);
            }
        }
    }

}
