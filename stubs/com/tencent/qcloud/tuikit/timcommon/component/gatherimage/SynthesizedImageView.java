// Stand-in for TUIKit's SynthesizedImageView (an image put together from several avatars); TUIKit is not served. Only what layout inflation calls.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SynthesizedImageView extends ImageView {
    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
