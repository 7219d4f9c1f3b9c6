package ui.overlay;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * Overlay state interface.
 */
public interface OverlayState {

    /** Set offsets. */
    void setOffsets(int durationMs, int startDelayMs, int endDelayMs);

    /** Set listener. */
    void setListener(ScrollBoundaryDecider listener);

    /** Check if overlay is in active state. */
    boolean isActive();

    /** Get animator update listener for a given value. */
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int durationMs);

    /** Get content view. */
    @NonNull
    View getContentView();

    /** Get overlay view. */
    @NonNull
    View getView();

    /** Set enabled flag. */
    void setEnabledFlag(boolean gone);

    /** Handle transition end. */
    void onTransitionEnd(OverlayBuilder builder, View currentView, View hostParent);

    /** Handle touch event on overlay. */
    void onTouchEvent(MotionEvent event);

    /** Check if running. */
    boolean isRunning();
}
