// Stand-in for TUIKit's ChatView (the chat screen view); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatView extends LinearLayout {
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
