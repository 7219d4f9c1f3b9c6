/*
 * Adds gaps between RecyclerView grid cells. Every item gets a left and a bottom offset, and items
 * whose layout position lands in the first column of a row get no left offset. Each constructor
 * picks the mode and which fields feed the offsets.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public enum SpacingMode {
        All,
        Left,
        Right,
        Top,
        Bottom,
        Left_Bottom,
        Right_Bottom
    }

    public int spacing;
    public SpacingMode spacingMode;
    public int spanCount;
    public int leftOverride, topSpacing, bottomOverride, edgeSpacing;

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A zero override falls back to spacing. The two-argument constructor leaves both
        // overrides at zero, so spacing is used. The three-argument one leaves spacing at zero, so
        // there a zero override means no gap.
        outRect.left = leftOverride == 0 ? spacing : leftOverride;
        outRect.bottom = bottomOverride == 0 ? spacing : bottomOverride;

        // 每行第一列不留左边距
        if (spacingMode == SpacingMode.All) {
            // The first column is found from the flat position, so spanCount must be above zero
            // and each item takes one span. With spanCount 3, positions 0, 3 and 6 lose their left
            // gap.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        } else if (spacingMode == SpacingMode.Left_Bottom) {
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        }
    }

    public GridSpacingDecoration(int leftOverride, int bottomOverride, int spanCount) {
        this.spacingMode = SpacingMode.Left_Bottom;
        this.leftOverride = leftOverride;
        this.bottomOverride = bottomOverride;
        this.spanCount = spanCount;
    }

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.spacingMode = SpacingMode.All;
    }
}
