/*
 * Limits a RecyclerView's height to a maxHeight read from layout attributes; a positive value
 * replaces the parent's height spec with an AT_MOST spec of that size.
 */
package com.draratra.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

public class MaxHeightRecyclerview extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerview(Context context) {
        super(context);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeightMax_RecyclerView);
        int attr = 0;
        // Reads index 0 of the styleable, with the current value 0 as default; wrap_content or
        // match_parent give negative codes, which leave the cap off.
        maxHeight = a.getLayoutDimension(attr,maxHeight);
        a.recycle();
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0){
            // The parent's own limit is dropped: with maxHeight 400 px, an EXACTLY 800 spec
            // becomes AT_MOST 400.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
