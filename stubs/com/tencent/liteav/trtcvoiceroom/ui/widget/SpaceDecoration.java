// Stand-in for the TUIKit voice-room module's SpaceDecoration (com.tencent.liteav.trtcvoiceroom,
// not served): a RecyclerView decoration that leaves a gap of the given size between the items of
// a list or grid with the given number of columns.
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int columns;

    public SpaceDecoration(int space, int columns) {
        this.space = space;
        this.columns = Math.max(1, columns);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = space;
        if (position >= 0 && position % columns != columns - 1) {
            outRect.right = space;
        }
    }
}
