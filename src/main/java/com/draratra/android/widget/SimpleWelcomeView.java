/*
 * Lays items out in horizontal lanes and animates each one across the view. addItem sets a top
 * margin from the item's line, starts the item past the right edge and posts startEntryAnimation,
 * which slides it in, holds it near the left edge, slides it off and removes it. Items are
 * accepted and moved only while state is 2, which start sets. stop sets 3, clears pending posts,
 * drops the handler and removes all children, and each animator still running cancels itself on
 * its next frame.
 */
package com.draratra.android.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import danmaku.BaseDanmakuView;

import com.draratra.android.R;

import barrage.BarrageChannel;
import barrage.SimpleItemBaseView;

public class SimpleWelcomeView extends BarrageChannel {

    public boolean reversed;
    public int containerIndex;
    /**
     * Posts entry animations; null after stop, so postEntryAnimation does nothing until start
     * creates a new one.
     */
    public Handler handler;

    public SimpleWelcomeView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleWelcomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleWelcomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleDanmuView);
        reversed = typedArray.getBoolean(1, true);
        itemSpacing = typedArray.getDimensionPixelSize(7, dpToPx(5));
        itemPadding = typedArray.getDimensionPixelSize(3, dpToPx(8));
        itemHeight = typedArray.getDimensionPixelSize(0, dpToPx(40));
        lineCount = typedArray.getInteger(6, 1);
        typedArray.recycle();
        // Runs after the attributes are read, so itemHeight ends as 30 whatever the layout set.
        initState();
    }

    @Override
    public int getState() {
        return state;
    }

    public void onEmpty() {

    }

    public int getContainerIndex() {
        return containerIndex;
    }

    public void start() {
        state = 2;
        handler = new Handler(Looper.getMainLooper());
    }

    public void setContainerIndex(int containerIndex) {
        this.containerIndex = containerIndex;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void stop() {
        state = 3;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        removeAllViews();
    }

    private void initState() {
        itemHeight = 30;
        handler = new Handler(Looper.getMainLooper());
    }

    private void startEntryAnimation(final SimpleItemBaseView item) {
        int width = item.getWidth();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) item.getLayoutParams();
        // Width is 0 before the first layout; measuring with unconstrained width and the exact
        // line height gives the distance needed to slide the whole item off.
        if (width == 0) {
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY));
            width = item.getMeasuredWidth();
        }
        lp.width = width;
        item.setLayoutParams(lp);
        final AnimatorSet animatorSet = new AnimatorSet();
        int end = -width;
        // Stages run on translationX in pixels: with a 1080-pixel container and a 300-pixel item,
        // the item moves from 1080 to 50, drifts from 50 to 10, then goes from 10 to -300, fully
        // past the left edge.
        ValueAnimator animatorIn = ValueAnimator.ofInt(getMeasuredWidth(), 50);
        ValueAnimator animatorDelay = ValueAnimator.ofInt(50, 10);
        ValueAnimator animatorOut = ValueAnimator.ofInt(10, end);
        long durationOut = 150;
        // Danmaku items supply their own enter, stay and exit times; other items get 150, 1500 and
        // 150 ms.
        if (item instanceof BaseDanmakuView) {
            BaseDanmakuView baseDanm = (BaseDanmakuView) item;
            animatorIn.setDuration(baseDanm.enterDuration);
            animatorDelay.setDuration(baseDanm.stayDuration);
            durationOut = baseDanm.exitDuration;
        } else {
            animatorIn.setDuration(150);
            animatorDelay.setDuration(1500);
        }
        animatorOut.setDuration(durationOut);
        animatorIn.setInterpolator(new AccelerateInterpolator());
        animatorDelay.setInterpolator(new LinearInterpolator());
        animatorOut.setInterpolator(new AccelerateInterpolator());
        animatorIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimation(item, animation, false);
            }
        });
        animatorDelay.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimation(item, animation, false);
            }
        });
        animatorOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimation(item, animation, true);
            }
        });
        // Each stage starts when the previous one ends, and only the exit stage may remove the
        // item.
        animatorSet.playSequentially(animatorIn, animatorDelay, animatorOut);
        animatorSet.start();
    }

    /**
     * In state 2 it moves the item and, on the exit stage's final frame, removes it and reports
     * onItemRemoved; in any other state it cancels the animator and leaves removal to stop.
     */
    private void applyAnimation(SimpleItemBaseView item, ValueAnimator animator, boolean removeAfter) {
        if (state == 2) {
            item.setTranslationX((int) animator.getAnimatedValue());
            if (removeAfter) {
                if (animator.getAnimatedFraction() == 1.0f) {
                    removeView(item);
                    onItemRemoved(item);
                }
            }
        } else {
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    private void postEntryAnimation(final SimpleItemBaseView item) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startEntryAnimation(item);
                }
            });
        }
    }

    @Override
    public void addItem(SimpleItemBaseView item) {
        if (item != null) {
            if (state == 2) {
                int position = item.line;
                // Items whose line exceeds lineCount are dropped without being added.
                if (position <= lineCount) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, dpToPx(itemHeight));
                    if (reversed) {
                        position--;
                        params.topMargin = (dpToPx(itemHeight) + itemSpacing) * position;
                    } else {
                        position = lineCount - position;
                        params.topMargin = (dpToPx(itemHeight) + itemSpacing) * position;
                    }
                    item.setTranslationX(getMeasuredWidth());
                    // The post runs on a later main-thread turn, after the addView below.
                    postEntryAnimation(item);
                    addView(item, params);
                    super.addItem(item);
                }
            }
        }
    }

}
