// Stand-in for TUIKit's MinimalistTitleBar (the minimalist-style title bar); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MinimalistTitleBar extends LinearLayout {
    public MinimalistTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
