// Stand-in for the hjq (getActivity) widget library CountdownView: a verification-code button that,
// once started, is disabled and shows the remaining seconds ("60 s"), then gets its text back.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private int totalSecond = 60;
    private int currentSecond;
    private CharSequence recordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int totalTime) {
        this.totalSecond = totalTime;
    }

    public void start() {
        recordText = getText();
        setEnabled(false);
        currentSecond = totalSecond;
        post(this);
    }

    public void stop() {
        currentSecond = 0;
        removeCallbacks(this);
        if (recordText != null) setText(recordText);
        setEnabled(true);
    }

    public boolean isCounting() {
        return currentSecond > 0;
    }

    @Override
    public void run() {
        if (currentSecond == 0) {
            stop();
        } else {
            setText(currentSecond + " s");
            currentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
