// Stand-in for the hjq (getActivity) widget library NestedViewPager: a plain ViewPager.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {
    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
