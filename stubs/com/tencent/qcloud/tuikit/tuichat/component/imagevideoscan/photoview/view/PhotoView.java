// Stand-in for TUIKit's PhotoView (the zoomable image of the image/video viewer); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
