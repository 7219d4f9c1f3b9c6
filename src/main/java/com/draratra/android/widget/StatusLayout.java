/*
 * Overlay for a status screen with an icon or Lottie animation, a message and a retry button,
 * inflated lazily on the first show. Until then the view fields are null and the icon, animation
 * and message setters return without effect, so content must be set after show. Retry visibility
 * follows whether a listener is set: show applies it, and setListener updates it while shown.
 * Hiding uses INVISIBLE, so later show calls reuse the same container.
 */
package com.draratra.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.draratra.android.R;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

/**
 *  实现概注：状态视图
 */
public final class StatusLayout extends FrameLayout {

    public ViewGroup container;
    public LottieAnimationView animationView;
    public TextView titleView;
    public TextView retryView;

    public OnRetryListener listener;

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconRes(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(),  resId);
        setIcon(drawable);
    }

    public void setIcon(Drawable d) {
        if(animationView == null) return;
        if(animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        animationView.setImageDrawable(d);
    }

    public void setAnimationRes(@RawRes int resId){
        if(animationView == null) return;
        animationView.setAnimation(resId);
        if(!animationView.isAnimating()){
            animationView.playAnimation();
        }
    }

    public void setMessageRes(@StringRes int resId) {
        setMessage(getResources().getString(resId));
    }

    public void setMessage(CharSequence c) {
        if(titleView == null) return;
        // A null message clears the text.
        titleView.setText(c == null ? "" : c);
    }

    public void setListener(OnRetryListener listener) {
        this.listener = listener;

        // While hidden only the field is stored; the next show applies the retry visibility.
        if(!isVisible()) return;
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        retryView.setVisibility(this.listener == null ? INVISIBLE : VISIBLE);
    }

    /**
     * 显示状态布局
     */
    public void show() {
        // The first call inflates and attaches the container; later calls only change visibility,
        // and returning early when already visible skips re-applying the retry state.
        if(container == null) inflateViews();
        if(isVisible()) return;
        retryView.setVisibility(listener == null ? INVISIBLE : VISIBLE);
        container.setVisibility(VISIBLE);
    }

    /**
     * 隐藏状态布局
     */
    public void hide() {
        if(container == null || !isVisible()) return;
        container.setVisibility(INVISIBLE);
    }

    /**
     * 布局状态布局是否可见
     */
    public boolean isVisible() {
        // False before inflation as well as when hidden.
        return container != null && container.getVisibility() == VISIBLE;
    }

    public final void inflateViews() {
        // With attachToRoot false the inflated root itself is returned, and addView below then
        // attaches it.
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_status_layout, this, false);
        animationView = container.findViewById(R.id.iv_status_icon);
        titleView = container.findViewById(R.id.iv_status_text);
        retryView = container.findViewById(R.id.iv_status_retry);
        retryView.setOnClickListener(retryClickListener);
        addView(container);
    }

    /**
     * Forwards retry clicks to whatever listener is set at click time, and ignores clicks when
     * none is set.
     */
    public final OnClickListener retryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener == null) return;
            listener.onRetry(StatusLayout.this);
        }
    };

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
