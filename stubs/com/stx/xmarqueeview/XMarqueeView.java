// Stand-in for XMarqueeView: a ViewFlipper that shows one adapter item at a time and, with auto
// scroll on, flips to the next every 3 s.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {

    private XMarqueeViewAdapter<?> adapter;
    private boolean autoScroll = true;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        updateFlipping();
    }

    void rebuild() {
        stopFlipping();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View item = adapter.onCreateView(this);
            adapter.onBindView(this, item, i);
            addView(item);
        }
        updateFlipping();
    }

    private void updateFlipping() {
        if (autoScroll && getChildCount() > 1) startFlipping();
        else stopFlipping();
    }
}
