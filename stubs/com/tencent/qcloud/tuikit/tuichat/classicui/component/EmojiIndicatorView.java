// Stand-in for TUIKit's EmojiIndicatorView (the page dots under the emoji grid); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.classicui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
