/*
 * Turns a RecyclerView into a snapping picker. A LinearSnapHelper attached in onAttachedToWindow
 * snaps the child nearest the center. Every layout pass and scroll step rescales children by their
 * distance from the center along the configured axis. Each time scrolling goes idle, the listener
 * receives the snapped adapter position. When maxItem is nonzero, onMeasure sizes the view to
 * maxItem copies of the first item and pads the RecyclerView so the end items can reach the
 * center. The recyclerView field exists only between attach and detach, and both onMeasure and the
 * idle callback read it. Builder gathers the options and creates the manager.
 */
package com.draratra.android.manager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PickerLayoutManager extends LinearLayoutManager {
    /**
     * Optional; while it is null, idle scroll states are not reported.
     */
    @Nullable
    public OnItemSelectedListener listener;
    /**
     * Set on attach and cleared on detach; onMeasure reads it directly, so the manager must be
     * attached before it is measured.
     */
    public RecyclerView recyclerView;
    /**
     * Finds the child nearest the center for getCenterPosition, and performs the settle-to-center
     * scroll once attached.
     */
    public final LinearSnapHelper snapHelper;
    /**
     * Number of item slots the measured view shows; 0 switches to RecyclerView auto-measure and
     * skips the fixed sizing in onMeasure.
     */
    public final int maxItem;
    /**
     * Same value given to the superclass; compared with LinearLayout.HORIZONTAL and VERTICAL to
     * choose the scaling axis and which sides get padding.
     */
    public final int orientation;
    /**
     * Smallest scale factor, reached by children whose center is half the view's extent or more
     * from the middle; the centered child stays at 1.
     */
    public final float scale;
    /**
     * When true, alpha follows the scale factor, so edge items fade to the same value they shrink
     * to.
     */
    public final boolean alphaEnabled;

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, int index);
    }

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int maxItem,
                               float scale, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        snapHelper = new LinearSnapHelper();
        this.maxItem = maxItem;
        this.orientation = orientation;
        this.alphaEnabled = alphaEnabled;
        this.scale = scale;
    }

    /**
     * Returns the adapter position of the snapped child, or 0 when the snap helper finds no view,
     * as when no children are laid out.
     */
    public int getCenterPosition() {
        View centerView = snapHelper.findSnapView(this);
        if (centerView == null) {
            return 0;
        }
        return getPosition(centerView);
    }

    // Shrinks (and optionally fades) each child by its distance from the horizontal center.
    public final void scaleHorizontalChildren() {
        float mid = this.getWidth() / 2.0F;
        float d0 = 1.0F - this.scale;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child != null) {
                float childMid = (this.getDecoratedLeft(child) + this.getDecoratedRight(child)) / 2.0F;
                // Linear falloff capped at the half-width: with width 1000 (mid 500) and scale
                // 0.6, a child centered at 500 gets 1.0, one at 250 gets 1 - 0.4*250/500 = 0.8,
                // and one at 0 or further out gets 0.6.
                float scale = 1.0F + (d0 * -1.0F) * Math.min(mid, Math.abs(mid - childMid)) / mid;
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (this.alphaEnabled) {
                    child.setAlpha(scale);
                }
            }
        }
    }

    // Shrinks (and optionally fades) each child by its distance from the vertical center.
    public final void scaleVerticalChildren() {
        float mid = this.getHeight() / 2.0F;
        float d0 = 1.0F - this.scale;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child != null) {
                float childMid = (this.getDecoratedTop(child) + this.getDecoratedBottom(child)) / 2.0F;
                // Same falloff as the horizontal version, measured against half the height.
                float scale = 1.0F + (d0 * -1.0F) * Math.min(mid, Math.abs(mid - childMid)) / mid;
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (this.alphaEnabled) {
                    child.setAlpha(scale);
                }
            }
        }
    }

    public void setListener(@Nullable OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        // chooseSize picks what the spec allows given padding and minimum size; these sizes are
        // kept when there are no items or maxItem is 0.
        int width = chooseSize(widthSpec, this.getPaddingLeft() + this.getPaddingRight(),
                ViewCompat.getMinimumWidth(this.recyclerView));
        int height = chooseSize(heightSpec, this.getPaddingTop() + this.getPaddingBottom(),
                this.recyclerView.getMinimumHeight());

        // Fit exactly maxItem items and pad so the first and last item can reach the center.
        if (state.getItemCount() != 0 && this.maxItem != 0) {
            // Only the first item is measured, and every item is treated as that size.
            View scrap = recycler.getViewForPosition(0);
            this.measureChildWithMargins(scrap, widthSpec, heightSpec);

            if (this.orientation == LinearLayout.HORIZONTAL) {
                int measuredWidth = scrap.getMeasuredWidth();
                // Integer division: maxItem 3 with 100px items pads 100px on each side and
                // measures 300px, leaving one slot on each side of center; maxItem 4 also pads
                // 100px but measures 400px.
                int padding = (this.maxItem - 1) / 2 * measuredWidth;
                this.recyclerView.setPadding(padding, 0, padding, 0);
                width = measuredWidth * this.maxItem;
            } else if (this.orientation == LinearLayout.VERTICAL) {
                int measuredHeight = scrap.getMeasuredHeight();
                int padding = (this.maxItem - 1) / 2 * measuredHeight;
                this.recyclerView.setPadding(0, padding, 0, padding);
                height = measuredHeight * this.maxItem;
            }
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Fixed sizing applies only when maxItem is set; with 0 the RecyclerView measures from its
        // laid-out children.
        return this.maxItem == 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.recyclerView = recyclerView;
        // Lets children scroll into and draw over the padding added in onMeasure, so the items
        // beside the center stay visible.
        this.recyclerView.setClipToPadding(false);
        this.snapHelper.attachToRecyclerView(this.recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout passes use temporary positions for predictive animations, so scaling waits
        // for the real layout pass.
        if (this.getItemCount() >= 0 && !state.isPreLayout()) {
            if (this.orientation == LinearLayout.HORIZONTAL) {
                this.scaleHorizontalChildren();
            } else if (this.orientation == LinearLayout.VERTICAL) {
                this.scaleVerticalChildren();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports once per stop of motion rather than on every frame.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        if (this.listener == null) return;
        this.listener.onItemSelected(this.recyclerView, this.getCenterPosition());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs after this scroll's offset is applied, so it uses the positions from
        // after dx.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        this.scaleHorizontalChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // super returns the distance actually moved, which can be smaller than dy at either end of
        // the list; children are then rescaled at their new positions.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        this.scaleVerticalChildren();
        return scrolled;
    }

    /**
     * Mutable option holder whose setters return the builder for chaining; the defaults give a
     * vertical three-item picker that shrinks and fades edge items to 0.6.
     */
    public static final class Builder {

        public final Context context;
        public int orientation = LinearLayout.VERTICAL;
        public boolean reverseLayout;
        public int maxItem = 3;
        public float scale = 0.6f;
        public boolean alphaEnabled = true;
        public OnItemSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            PickerLayoutManager layoutManager = new PickerLayoutManager(this.context,
                    this.orientation, this.reverseLayout, this.maxItem, scale, alphaEnabled);
            layoutManager.setListener(this.listener);
            return layoutManager;
        }

        /**
         * Creates a new manager on each call and installs it; if the view is already attached,
         * this triggers onAttachedToWindow.
         */
        public void attachTo(RecyclerView view) {
            view.setLayoutManager(this.build());
        }

        public Builder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public Builder setMaxItem(int maxItem) {
            this.maxItem = maxItem;
            return this;
        }

        public Builder setListener(OnItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }
    }
}
