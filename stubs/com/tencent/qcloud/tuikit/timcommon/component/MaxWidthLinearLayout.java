// Stand-in for TUIKit's MaxWidthLinearLayout (a LinearLayout with a maximum width); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {
    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
