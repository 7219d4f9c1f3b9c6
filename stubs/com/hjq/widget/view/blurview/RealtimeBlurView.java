// Stand-in for the hjq (getActivity) widget library RealtimeBlurView: a plain View.
package com.hjq.widget.view.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
