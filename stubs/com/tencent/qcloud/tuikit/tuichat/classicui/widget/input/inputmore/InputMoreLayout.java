// Stand-in for TUIKit's InputMoreLayout (the "more" actions panel of the input); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputMoreLayout extends LinearLayout {
    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
