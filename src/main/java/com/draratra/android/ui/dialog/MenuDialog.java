/*
 * Builds a bottom-anchored menu dialog that lists items in a RecyclerView, with a cancel button
 * and an optional title. The builder inflates the layout and wires the adapter and click handlers.
 * Callers then supply items and a MenuListener. Tapping an item or cancel first dismisses the
 * dialog when dismissOnClick is true, then notifies the listener. After items are set, the builder
 * waits for the list's next layout pass, then posts itself to cap the list at three quarters of
 * the screen height or restore wrap-content.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import action.DialogStyle;
import action.SignatureBuilder;
import aop.ClickDebounce;
import app.AppListAdapter;
import base.BaseDialog;
import base.BaseListAdapter;

/**
 * desc   : 菜单选择对话框
 */
public final class MenuDialog {

    /**
     * The listener receives the dialog, the tapped position and the adapter's item at that
     * position. onCancel defaults to doing nothing, so implementers may leave it out.
     */
    public interface MenuListener<T> {

        /**
         * 选择菜单
         */
        void onSelected(BaseDialog dialog, int position, T t);

        /**
         * 取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class MenuDialogBuilder extends BaseDialog.Builder<MenuDialogBuilder>
            implements BaseListAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

        public final RecyclerView menuList;
        public final MenuAdapter adapter;
        public final TextView cancelView;
        public final TextView titleView;

        /**
         * Both onItemClick and onClick read this flag before calling the listener, so dismissal is
         * always requested first.
         */
        public boolean dismissOnClick = true;
        /**
         * When null, clicks still dismiss the dialog but notify nobody.
         */
        @Nullable
        public MenuListener listener;

        public MenuDialogBuilder(Context context) {
            super(context);

            // The content view must be set before the findViewById calls below can find anything.
            setContentView(R.layout.menu_dialog);
            setGravity(DialogStyle.BOTTOM);

            menuList = findViewById(R.id.rv_menu_list);
            cancelView = findViewById(R.id.tv_menu_cancel);
            titleView = findViewById(R.id.tv_ui_title);

            // The title stays hidden until setTitle receives non-empty text.
            titleView.setVisibility(View.GONE);

            setOnClickListener(this, cancelView);

            // MenuAdapter ignores the int argument.
            adapter = new MenuAdapter(this.context, 0);
            adapter.setOnItemClickListener(this);
            menuList.setAdapter(adapter);
        }

        public MenuDialogBuilder setDismissOnClick(boolean dismiss) {
            dismissOnClick = dismiss;
            return this;
        }

        public MenuDialogBuilder setCancelTextRes(@StringRes int id) {
            String text = SignatureBuilder.getString(this, id);
            cancelView.setText(text);
            return this;
        }

        public MenuDialogBuilder setCancelText(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        @Override
        public MenuDialogBuilder setWindowGravity(int gravity) {
            // Only the two centered gravities change anything here. They clear the cancel text and
            // switch the dialog style to center. Every other gravity passes straight to the base
            // builder.
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL:
                    // 取消文本
                    setCancelText(null);
                    setGravity(DialogStyle.CENTER);
                    break;
            }
            return super.setWindowGravity(gravity);
        }

        public MenuDialogBuilder setItems(List data) {
            adapter.setData(data);
            // The listener is registered after the data is handed over, so the height check in run
            // sees the list laid out with the new items.
            menuList.addOnLayoutChangeListener(this);
            return this;
        }

        public MenuDialogBuilder setItemsRes(int... ids) {
            // Each string resource id is resolved in order, so an empty ids array yields an empty
            // menu.
            ArrayList<String> items = new ArrayList<>(ids.length);
            for (int id : ids) {
                items.add(SignatureBuilder.getString(this, id));
            }
            return setItems(items);
        }

        public MenuDialogBuilder setItemsArray(String... items) {
            // Arrays.asList wraps the given array as a fixed-size list instead of copying it.
            return setItems(Arrays.asList(items));
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Dismissal is requested before the listener runs. The item passed on is whatever the
            // adapter holds at that position.
            if(dismissOnClick) dismiss();
            if(listener == null) return;
            listener.onSelected(dialog, position, adapter.getItem(position));
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams params = menuList.getLayoutParams();
            // On a 2000-pixel screen, maxHeight is 2000 / 4 * 3 = 1500. A list measuring 1800 is
            // fixed at 1500, and one measuring 900 is set back to WRAP_CONTENT. The division runs
            // first, so a 1999-pixel screen gives 499 * 3 = 1497.
            int maxHeight = getScreenHeight() / 4 * 3;
            if(menuList.getHeight() > maxHeight) {
                // Layout params are reassigned only when the height would actually change, which
                // avoids a needless relayout.
                if(params.height != maxHeight) {
                    params.height = maxHeight;
                    menuList.setLayoutParams(params);
                }
                return;
            }
            if(params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                menuList.setLayoutParams(params);
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener removes itself, so the check runs only on the first layout after
            // setItems. It posts run instead of resizing inside the layout pass.
            menuList.removeOnLayoutChangeListener(this);
            post(this);
        }

        public MenuDialogBuilder setOnMenuListener(MenuListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        @ClickDebounce
        public void onClick(View view) {
            // Any view registered with this handler dismisses the dialog when dismissOnClick is
            // true. Only the cancel view then goes on to call onCancel.
            if (dismissOnClick) {
                dismiss();
            }

            if(view == cancelView) {
                if(listener == null) return;
                listener.onCancel(dialog);
            }
        }

        public MenuDialogBuilder setTitle(CharSequence title) {
            // Null or empty text hides the title; any other text shows it.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            titleView.setText(title);
            return this;
        }

        private int getScreenHeight() {
            // Uses the full display height in pixels from the display metrics.
            return SignatureBuilder.getResources(this).getDisplayMetrics().heightPixels;
        }
    }

    /**
     * Both constructors behave the same, and the int argument is unused. Holder creation ignores
     * parent and viewType and always returns a fresh MenuItemHolder.
     */
    public static final class MenuAdapter extends AppListAdapter {

        public MenuAdapter(Context context) {
            super(context);
        }

        public MenuAdapter(Context context, int i) {
            super(context);
        }

        @NonNull
        public MenuItemHolder newMenuItemHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuItemHolder();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuItemHolder();
        }

        public final class MenuItemHolder extends BaseListAdapter<BaseListAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {

            public final TextView menuText;
            public final View menuLine;

            public MenuItemHolder() {
                super(R.layout.menu_item);
                menuText = itemView.findViewById(R.id.tv_menu_text);
                menuLine = itemView.findViewById(R.id.v_menu_line);
            }

            @Override
            public void onBindView(int position) {
                // Shows each item's toString, so objects of any type can be listed.
                menuText.setText(getItem(position).toString());

                // Hides the divider on the last row. For position 0 it hides only when that row is
                // the sole one; otherwise it hides when position equals count - 1. With 3 items,
                // rows 0 and 1 show the line and row 2 hides it. With 1 item, row 0 hides it.
                if(position == 0 ? getCount() == 1 : position == getCount() - 1){
                    menuLine.setVisibility(View.GONE);
                }else{
                    menuLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
