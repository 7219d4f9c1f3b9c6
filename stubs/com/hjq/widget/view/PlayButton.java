// Stand-in for the hjq (getActivity) widget library PlayButton: a plain View.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PlayButton extends View {
    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
