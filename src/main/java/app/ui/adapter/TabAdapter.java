/*
 * Drives a row of text tabs in a RecyclerView, tracking one selected index and styling the
 * selected tab. The constructor registers the adapter as its own item click listener and adds a
 * TabDataObserver, so clicks change the selection and data changes keep it in range. tabMode picks
 * one holder type for every position. fixed picks between a single-row grid sized to the item
 * count and a horizontal scrolling list. An optional OnTabSelectListener can veto a click-driven
 * change.
 */
package app.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import base.BaseListAdapter;

/**
 * Tab Adapter
 */
public final class TabAdapter extends BaseListAdapter<String> implements BaseListAdapter.OnItemClickListener {

    /** Tab 设计模式 */
    public static final int VIEW_TYPE_DESIGN = 1;
    /** Tab 滑动模式 */
    public static final int VIEW_TYPE_SLIDING = 2;

    /**
     * Returned by getItemViewType for every position; onCreateViewHolder accepts only
     * VIEW_TYPE_DESIGN or VIEW_TYPE_SLIDING and throws IllegalArgumentException for any other
     * value when the first holder is created.
     */
    public final int tabMode;
    /**
     * When true, the tabs share the width in a grid whose layout manager is rebuilt as the count
     * changes; when false, they scroll horizontally.
     */
    public final boolean fixed;
    public int selectedPosition = 0;

    @Nullable
    public OnTabSelectListener listener;

    public interface OnTabSelectListener {

        /**
         * 选中回调
         *
         * @param recyclerView  RecyclerView对象
         * @param position      角标
         *
         * @return              是否允许切换
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    public TabAdapter(Context context) {
        this(context, VIEW_TYPE_SLIDING, false);
    }

    public TabAdapter(Context context, int tabMode, boolean fixed) {
        super(context);
        this.tabMode = tabMode;
        this.fixed = fixed;
        setOnItemClickListener(this);
        // The observer keeps the fixed grid's span count in step with the items and shifts
        // selectedPosition when items are removed.
        registerAdapterDataObserver(new TabDataObserver());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_DESIGN:
                return new DesignTabViewHolder();
            case VIEW_TYPE_SLIDING:
                return new SlidingTabViewHolder();
            default:
                throw new IllegalArgumentException("are you ok?");
        }
    }

    public void setListener(@Nullable OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置Tab选中
     */
    public void setSelectedPosition(int position) {
        // Rebinds only the old and new rows, and returns early so selecting the current tab causes
        // no rebind.
        if (selectedPosition == position) {
            return;
        }
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return tabMode;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        if (fixed) {
            int count = getCount();
            // A grid needs at least one span, so an empty list still gets a span count of 1; with
            // 4 tabs the span count is 4, and all four sit in one row.
            if (count < 1) {
                count = 1;
            }
            return new GridLayoutManager(context, count, RecyclerView.VERTICAL, false);
        } else {
            return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // 如果点击是选中的条目就放弃
        if (selectedPosition == position) {
            return;
        }

        // Without a listener every click on another tab is accepted; with one, the selection moves
        // only if onTabSelected returns true.
        if (listener == null) {
            selectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        if (listener.onTabSelected(recyclerView, position)) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 取消条目的刷新动画
        recyclerView.setItemAnimator(null);
    }

    public final class TabDataObserver extends RecyclerView.AdapterDataObserver {

        /**
         * Rebuilding the layout manager is how the grid span count follows the item count; it is
         * skipped for scrolling tabs or while the recyclerView field is null.
         */
        private void refreshLayoutManager() {
            if (!fixed) {
                return;
            }
            if (recyclerView == null) {
                return;
            }
            recyclerView.setLayoutManager(createLayoutManager(context));
        }

        @Override
        public void onChanged() {
            refreshLayoutManager();
        }

        /**
         * Changes and moves keep the count the same, so these callbacks do nothing.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {}

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {}

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();
            // A selection after the removed range shifts down by its size: removing 2 items from
            // position 1 moves selection 5 to 3.
            if (selectedPosition >= positionStart + itemCount) {
                selectedPosition -= itemCount;
            } else if (selectedPosition >= positionStart) {
                // A selection inside the removed range moves to positionStart, capped at the new
                // last index; removing positions 1 and 2 with selection 2 and 4 items left gives
                // min(1, 3) = 1, and that row is redrawn.
                selectedPosition = Math.min(positionStart, Math.max(getCount() - 1, 0));
                // When the list becomes empty the index is 0, which equals getCount, so no row is
                // notified.
                if (selectedPosition < getCount()) {
                    notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    /**
     * 设计类型的 Tab
     */
    public final class DesignTabViewHolder extends ViewHolder {

        public final TextView titleView;
        public final View lineView;

        public DesignTabViewHolder() {
            super(R.layout.tab_item_dark_design);
            titleView = itemView.findViewById(R.id.tv_tab_design_title);
            lineView = itemView.findViewById(R.id.v_tab_design_line);

            // In a fixed grid each tab fills its span instead of wrapping its text.
            if (fixed) {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(params);
            }
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));
            titleView.setSelected(selectedPosition == position);
            lineView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 滑动类型的 Tab
     */
    public final class SlidingTabViewHolder extends ViewHolder implements ValueAnimator.AnimatorUpdateListener {

        public final TextView titleView;
        public final View lineView;

        public final int normalTextSize;
        public final int selectedTextSize;

        public SlidingTabViewHolder() {
            super(R.layout.tab_item_dark_sliding);
            titleView = itemView.findViewById(R.id.tv_tab_sliding_title);
            lineView = itemView.findViewById(R.id.v_tab_sliding_line);
            // Both sizes are read in pixels from the dimension resources, and the title starts at
            // the normal size.
            normalTextSize = (int) TabAdapter.this.getResources().getDimension(R.dimen.sp_15);
            selectedTextSize = (int) TabAdapter.this.getResources().getDimension(R.dimen.sp_16);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);

            if (fixed) {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(params);
            }
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));
            titleView.setSelected(selectedPosition == position);
            lineView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            int size = (int) titleView.getTextSize();
            if (selectedPosition == position) {
                // The size check avoids restarting the animation when a rebind leaves the tab in
                // the same state; otherwise the animation runs from one preset size to the other,
                // not from the current size.
                if (size != selectedTextSize) {
                    animateTextSize(normalTextSize, selectedTextSize);
                }
            } else {
                if (size != normalTextSize) {
                    animateTextSize(selectedTextSize,normalTextSize);
                }
            }
        }

        private void animateTextSize(int startValue,int endValue){
            ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
            animator.addUpdateListener(this);
            // Each frame of the 100 ms animation calls onAnimationUpdate, which sets the text size
            // in pixels.
            animator.setDuration(100);
            animator.start();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,(Integer)animation.getAnimatedValue());
        }
    }
}
