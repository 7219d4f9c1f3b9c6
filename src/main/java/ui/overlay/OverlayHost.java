package ui.overlay;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * Base overlay host interface.
 */
public interface OverlayHost extends OnStateChangedListener {

    /** Get overlay state machine. */
    @NonNull
    com.scwang.smart.refresh.layout.constant.SpinnerStyle getStateMachine();

    /** Set scale with animation. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setScaleAnimated(float scale, int durationMs, int delayMs);

    /** Check if attached. */
    boolean isAttached();

    /** Get the content view. */
    @NonNull
    View getView();

    /** Dispatch touch mode. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int dispatchTouchMode(@NonNull OverlayConfig config, boolean gone);

    /** Apply overlay transition. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void applyTransition(@NonNull OverlayBuilder builder, int durationMs, int delayMs);

    /** Set frame metrics. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setFrameMetrics(boolean visible, float alpha, int x, int y, int durationMs);

    /** Reset item state. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void resetItemState(@NonNull OverlayConfig config, int durationMs, int delayMs);

    /** Set color values. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setTargetIds(@ColorInt int... colors);

    /** Animate item. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void animateItem(@NonNull OverlayConfig config, int durationMs, int delayMs);
}
