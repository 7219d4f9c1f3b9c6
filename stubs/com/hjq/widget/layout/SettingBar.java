// Stand-in for the hjq (getActivity) widget library SettingBar: a settings row with a left text
// and a right text.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final TextView leftView;
    private final TextView rightView;
    /** The right text view under the R8 name the app reads it by. */
    public final TextView d;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = new TextView(context);
        rightView = new TextView(context);
        d = rightView;
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        if (attrs != null) {
            leftView.setText(com.hjq.bar.TitleBar.textAttr(context, attrs, "bar_leftText"));
            rightView.setText(com.hjq.bar.TitleBar.textAttr(context, attrs, "bar_rightText"));
        }
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    /** setRightText under the R8 name the app calls. */
    public SettingBar E(CharSequence text) {
        return setRightText(text);
    }
}
