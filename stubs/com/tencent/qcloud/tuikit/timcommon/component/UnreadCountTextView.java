// Stand-in for TUIKit's UnreadCountTextView (the unread-count badge); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnreadCountTextView extends TextView {
    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
