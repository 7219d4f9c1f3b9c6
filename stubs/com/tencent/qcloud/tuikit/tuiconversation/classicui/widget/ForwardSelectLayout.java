// Stand-in for TUIKit's ForwardSelectLayout (the forward-to conversation picker); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ForwardSelectLayout extends LinearLayout {
    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
