/*
 * Shows welcome items that slide in from the right, pause near the left edge, then slide off to
 * the left and are removed. addItem hands each item to the base channel first. Only while state is
 * 2 and the item's priority is within maxPriority does it attach the item at the right edge and
 * post animateEnter to a main-thread handler. prepareEnter must run before items are shown,
 * because it sets state 2 and creates the handler. destroy sets state 3 and drops the handler, and
 * any running animator then cancels itself on its next frame.
 */
package com.draratra.android.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import barrage.BarrageChannel;
import barrage.SimpleItemBaseView;

public class EnterPartySimpleWelcomeView extends BarrageChannel {

    /**
     * Main-looper handler that defers each entry animation; it is null after destroy, and then
     * nothing is posted until prepareEnter creates a new one.
     */
    public Handler handler;

    public EnterPartySimpleWelcomeView(@NonNull Context context) {
        this(context,null);
    }

    public EnterPartySimpleWelcomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EnterPartySimpleWelcomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    private void initDefaults(){
        // Height in dp, turned into pixels by dpToPx when the item is attached.
        itemHeight = 28;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void addItem(final SimpleItemBaseView itemView) {
        super.addItem(itemView);
        // state 2: entering
        if(itemView == null || (state != 2)){
            return;
        }

        // Items above maxPriority are only passed to the base channel and are never attached here.
        if((itemView.getPriority() <= maxPriority)){
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPx(itemHeight));

            addView(itemView,layoutParams);

            // Starts the item just past the right edge, so it stays hidden until the first phase
            // moves it in.
            itemView.setTranslationX(getMeasuredWidth());
            postEnterAnimation(itemView);
        }
    }

    /**
     * Runs three phases in order: from the measured width to 50 px in 200 ms, accelerating; from
     * 50 to 10 px in 1000 ms, linear; then from 10 px to minus the item width in 200 ms,
     * accelerating. With a 300 px item the exit ends at -300, fully left of this view.
     */
    private void animateEnter(final SimpleItemBaseView v) {
        int enterAfter = 10;
        int width = v.getWidth();
        int enter = 50;
        int enterEnd = getMeasuredWidth();
        int exit = -width;
        // Pins the layout width from WRAP_CONTENT to the current pixel width for the rest of the
        // animation.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) v.getLayoutParams();
        layoutParams1.width = width;
        v.setLayoutParams(layoutParams1);
        AnimatorSet set = new AnimatorSet();
        ValueAnimator animEnter = ValueAnimator.ofInt(enterEnd, enter);
        ValueAnimator animEnterAfter = ValueAnimator.ofInt(enter, enterAfter);
        ValueAnimator animExit = ValueAnimator.ofInt(enterAfter,exit);
        animEnter.setDuration(200);
        animEnterAfter.setDuration(1000);
        animExit.setDuration(200);
        animEnter.setInterpolator(new AccelerateInterpolator());
        animEnterAfter.setInterpolator(new LinearInterpolator());
        animExit.setInterpolator(new AccelerateInterpolator());
        animEnter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateEnterTranslation(v,animation,false);
            }
        });
        animEnterAfter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateEnterTranslation(v,animation,false);
            }
        });
        animExit.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateEnterTranslation(v,animation,true);
            }
        });

        // The item is reported shown when the hold phase ends, before it starts to leave.
        animEnterAfter.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(v != null){
                    onItemShown(v.position,true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        set.playSequentially(animEnter,animEnterAfter,animExit);
        set.start();
    }

    private void postEnterAnimation(final SimpleItemBaseView v) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    animateEnter(v);
                }
            });
        }
    }

    /**
     * Clears items and the callback but keeps state and handler, so entry can go on afterwards.
     */
    public void reset(){
        clearItems();
        callback = null;
    }

    public void prepareEnter(){
        state = 2;
        handler = new Handler(Looper.getMainLooper());
    }

    public void setItemHeight(int itemHeight){
        this.itemHeight = itemHeight;
    }

    public void destroy(){
        // state 3: destroyed
        state = 3;
        if(handler != null){
            // A null token removes every pending post, so no queued animateEnter runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        removeAllViews();
    }

    @Override
    public int getState(){
        return state;
    }

    public final void updateEnterTranslation(SimpleItemBaseView itemView, ValueAnimator animation,boolean isLastAnim) {
        // Each frame's value becomes translationX. When the exit phase reaches fraction 1, the
        // view is detached and reported removed.
        if(state == 2){
            itemView.setTranslationX((int)animation.getAnimatedValue());
            if(animation.getAnimatedFraction() == 1 && isLastAnim){
                removeView(itemView);
                onItemRemoved(itemView);
            }
        }else{
            //process has finished, need kill any animator
            if(animation.isRunning()){
                animation.cancel();
            }
        }
    }
}
