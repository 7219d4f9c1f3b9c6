// Stand-in for the hjq (getActivity) widget library FloatActionButton: a plain AppCompatImageView.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class FloatActionButton extends AppCompatImageView {
    public FloatActionButton(Context context) {
        this(context, null);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
