// Stand-in for TUIKit's FocusView (the camera focus marker); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FocusView extends View {
    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
