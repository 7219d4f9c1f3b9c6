// Stand-in for the hjq (getActivity) widget library LoopViewPager: a plain ViewPager.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {
    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
