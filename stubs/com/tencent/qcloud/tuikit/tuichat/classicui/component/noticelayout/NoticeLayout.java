// Stand-in for TUIKit's NoticeLayout (the notice bar above a chat); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {
    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
