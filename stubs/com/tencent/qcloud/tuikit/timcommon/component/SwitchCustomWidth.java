// Stand-in for TUIKit's SwitchCustomWidth (a switch with a custom width); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCustomWidth extends Switch {
    public SwitchCustomWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
