// Stand-in for TUIKit's ConversationLayout (the conversation list screen view); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConversationLayout extends LinearLayout {
    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
