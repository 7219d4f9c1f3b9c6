// Stand-in for the hjq (getActivity) TitleBar library: a bar with a left, a title and a right
// text (the layout's title, leftTitle, or a back mark, and rightTitle); clicks on them go to its OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    public interface OnTitleBarListener {
        default void onLeftClick(View view) {}

        default void onTitleClick(View view) {}

        default void onRightClick(View view) {}
    }

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = new TextView(context);
        titleView = new TextView(context);
        rightView = new TextView(context);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        if (attrs != null) {
            // Attributes are matched by bare name in any namespace, with no style or theme lookup,
            // unlike the library, which reads its declared styleable attributes together with its
            // default style, so styles set in XML have no effect here.
            titleView.setText(textAttr(context, attrs, "title"));
            leftView.setText(textAttr(context, attrs, "leftTitle"));
            rightView.setText(textAttr(context, attrs, "rightTitle"));
            if (leftView.length() == 0) { // no left text: the back mark, as the library shows by default
                // The back mark here is a platform media icon, not the arrow drawable the library
                // ships as its left icon.
                leftView.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_previous, 0, 0, 0);
            }
        }
    }

    /** A text attribute of the layout, by name: a string resource or the plain text. */
    public static CharSequence textAttr(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        if (view == leftView) listener.onLeftClick(view);
        else if (view == titleView) listener.onTitleClick(view);
        else if (view == rightView) listener.onRightClick(view);
    }
}
