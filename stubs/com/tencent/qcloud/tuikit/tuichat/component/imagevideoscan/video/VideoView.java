// Stand-in for TUIKit's VideoView (the video surface of the image/video viewer); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
