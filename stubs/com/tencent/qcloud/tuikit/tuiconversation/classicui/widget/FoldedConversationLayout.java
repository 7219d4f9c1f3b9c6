// Stand-in for TUIKit's FoldedConversationLayout (the folded conversations screen view); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FoldedConversationLayout extends LinearLayout {
    public FoldedConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
