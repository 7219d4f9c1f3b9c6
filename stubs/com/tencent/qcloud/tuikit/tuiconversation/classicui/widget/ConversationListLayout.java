// Stand-in for TUIKit's ConversationListLayout (the conversation list); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
