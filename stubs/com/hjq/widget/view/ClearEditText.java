// Stand-in for the hjq (getActivity) widget library ClearEditText: a plain RegexEditText.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class ClearEditText extends RegexEditText {

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
