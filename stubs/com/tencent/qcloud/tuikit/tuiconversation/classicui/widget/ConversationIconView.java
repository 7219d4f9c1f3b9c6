// Stand-in for TUIKit's ConversationIconView (the conversation avatar); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationIconView extends FrameLayout {
    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
