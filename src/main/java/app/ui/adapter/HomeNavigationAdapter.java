/*
 * Drives a grid of navigation tabs in which one position is marked selected and drawn with its
 * selected or animated icon, while the others use their unselected icon. The adapter registers
 * itself as its own click listener, so a tap reaches onItemClick, which may consult an optional
 * SelectionInterceptor before moving the selection. Both that path and setSelectedPosition repaint
 * only the old and the new row, using previousPosition to remember which row was last drawn as
 * selected. NavigationItem holds each tab's title, icon resources and red-dot flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.ImageLoadKt;

import com.draratra.android.R;

import base.BaseListAdapter;
import base.BaseRecyclerAdapter;

public final class HomeNavigationAdapter extends BaseListAdapter<HomeNavigationAdapter.NavigationItem> implements BaseRecyclerAdapter.OnItemClickListener {

    @Nullable
    private SelectionInterceptor listener;

    /**
     * Both start at 0, so the first item is selected before any tap; after each change
     * previousPosition equals selectedPosition, ready for the next repaint.
     */
    private int selectedPosition = 0;
    private int previousPosition = 0;

    public HomeNavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public NavigationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationHolder();
    }

    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
        // Vertical and not reversed, with the span count taken from getSpanCount of the base
        // adapter.
        return new GridLayoutManager(context, getSpanCount(), RecyclerView.VERTICAL, false);
    }

    public void setOnItemSelectListener(@Nullable SelectionInterceptor listener) {
        this.listener = listener;
    }

    /**
     * Does not compare with the current selection or check the range. Selecting 2 while 0 is
     * selected rebinds rows 0 and 2, then records 2 as previousPosition.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);

        previousPosition = selectedPosition;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (selectedPosition == position) {
            return;
        }

        // Without an interceptor, every tap on a new row selects it; with one, the selection moves
        // only when shouldSelect returns true, and otherwise nothing is repainted.
        if(listener == null) {
            this.selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(this.selectedPosition);
            this.previousPosition = this.selectedPosition;
        } else if(listener.shouldSelect(position)) {
            this.selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(this.selectedPosition);
            this.previousPosition = this.selectedPosition;
        }
    }


    /**
     * 自定义条目的代码
     */
    private final class NavigationHolder extends BaseViewHolder2 {

        private final TextView titleView;
        private final ImageView iconView;
        private final ImageView redPointView;

        /**
         * 自定义条目的布局
         */
        private NavigationHolder() {
            super(R.layout.home_navigation_item);
            iconView = (ImageView) itemView.findViewById(R.id.iv_home_navigation_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_home_navigation_title);
            redPointView = (ImageView) itemView.findViewById(R.id.iv_red_point);
        }

        @Override
        public void bindView(int position) {
            NavigationItem item = getItem(position);

            boolean isSelect = getSelectedPosition() == position;
            titleView.setText(item.getTitle());
            if (isSelect) {
                // A non-zero selected animation resource takes priority over the static selected
                // icon; 0 means the item has no animation.
                if (item.getSelectedAnimRes() != 0) {
                    ImageLoadKt.loadAnimatedResource(iconView, item.getSelectedAnimRes());
                } else {
                    iconView.setImageResource(item.getSelectedIconRes());
                }
            } else {
                iconView.setImageResource(item.getUnselectedIconRes());
            }

            // Setting the selected state on both views lets state-list drawables or color lists in
            // the layout follow the selection.
            iconView.setSelected(getSelectedPosition() == position);
            titleView.setSelected(getSelectedPosition() == position);

            if (item.isRedPoint()) {
                redPointView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the red dot's space in the row layout.
                redPointView.setVisibility(View.INVISIBLE);
            }

        }
    }

    public static class NavigationItem {

        private final String title;
        private int selectedIconRes;
        private int selectedAnimRes;
        private int unselectedIconRes;
        private boolean redPoint;

        public NavigationItem(String title, int selectedDrawableId, int selectedDrawableAnimId, int unSelectedDrawableId) {
            this.title = title;
            this.selectedIconRes = selectedDrawableId;
            this.selectedAnimRes = selectedDrawableAnimId;
            this.unselectedIconRes = unSelectedDrawableId;
        }

        public int getUnselectedIconRes() {
            return unselectedIconRes;
        }

        public int getSelectedAnimRes() {
            return selectedAnimRes;
        }

        public int getSelectedIconRes() {
            return selectedIconRes;
        }

        public String getTitle() {
            return title;
        }

        public boolean isRedPoint() {
            return redPoint;
        }

        /**
         * Only changes the field; the dot appears or disappears the next time the row is bound.
         */
        public void setRedPoint(boolean redPoint) {
            this.redPoint = redPoint;
        }
    }

    /**
     * Returning false keeps the current selection and skips the repaint.
     */
    public interface SelectionInterceptor {
        boolean shouldSelect(int position);
    }
}
