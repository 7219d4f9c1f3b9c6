// Stand-in for TUIKit's ChatFlowReactView (the reactions row under a chat message); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatFlowReactView extends FrameLayout {
    public ChatFlowReactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
