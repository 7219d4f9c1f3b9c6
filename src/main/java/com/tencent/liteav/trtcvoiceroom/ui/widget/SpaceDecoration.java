package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given pixels after each item of a list with the given column count.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int colNum;

    public SpaceDecoration(int space, int colNum) {
        this.space = space;
        this.colNum = colNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = space;
        if (colNum > 1 && position % colNum != colNum - 1) {
            outRect.right = space;
        }
    }
}
