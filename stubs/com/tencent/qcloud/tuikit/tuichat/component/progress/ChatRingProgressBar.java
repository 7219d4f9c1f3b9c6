// Stand-in for TUIKit's ChatRingProgressBar (the ring-shaped progress of a file/image message); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChatRingProgressBar extends View {
    public ChatRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
