// Stand-in for the hjq (getActivity) widget library PasswordEditText: a plain RegexEditText.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class PasswordEditText extends RegexEditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
