// Stand-in for TUIKit's ReplyPreviewBar (the reply/quote preview bar above the input); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReplyPreviewBar extends LinearLayout {
    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
