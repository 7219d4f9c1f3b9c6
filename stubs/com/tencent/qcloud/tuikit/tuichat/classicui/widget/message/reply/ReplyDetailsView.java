// Stand-in for TUIKit's ReplyDetailsView (the list of replies to a message); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReplyDetailsView extends LinearLayout {
    public ReplyDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
