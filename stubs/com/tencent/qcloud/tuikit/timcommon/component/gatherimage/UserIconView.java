// Stand-in for TUIKit's UserIconView (a user avatar view); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UserIconView extends FrameLayout {
    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
