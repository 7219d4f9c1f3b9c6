// Stand-in for TUIKit's MaxWidthFrameLayout (a FrameLayout with a maximum width); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {
    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
