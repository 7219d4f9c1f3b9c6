// Stand-in for TUIKit's CaptureLayout (the capture buttons of the camera screen); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
