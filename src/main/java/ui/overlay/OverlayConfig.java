package ui.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * Overlay configuration interface.
 */
public interface OverlayConfig {

    /** Set overlay. */
    OverlayConfig setOverlay(@NonNull AnimatableOverlay overlay);

    /** Check if dirty. */
    boolean isDirty();

    /** Set maximum count. */
    OverlayConfig setMaxCount(int maxCount);

    /** Set overlay item. */
    OverlayConfig setItem(@NonNull OverlayItem item);

    /** Refresh. */
    OverlayConfig refresh();

    /** Configure flag and state. */
    OverlayConfig configure(int flag, boolean state, Boolean resetItem);

    /** Check if loaded. */
    boolean isLoaded();

    /** Get container view. */
    @NonNull
    ViewGroup getContainer();

    /** Set enabled state. */
    OverlayConfig setEnabled(boolean enabled);

    /** Set color resources. */
    OverlayConfig setResources(@ColorRes int... colorIds);

    /** Set shadow. */
    OverlayConfig setShadow(boolean shadow);

    /** Set progress value. */
    OverlayConfig setProgress(@FloatRange(from = 0, to = 1) float progress);

    /** Set alpha. */
    OverlayConfig setAlpha(@FloatRange(from = 0, to = 1) float alpha);

    /** Set wrap content. */
    OverlayConfig setWrap(boolean wrap);

    /** Set dim amount. */
    OverlayConfig setDimAmount(float dimAmount);

    /** Set priority. */
    OverlayConfig setPriority(int priority, boolean sticky, boolean exclusive);

    /** Set repeat mode. */
    OverlayConfig setRepeat(boolean repeat);

    /** Attach overlay. */
    OverlayConfig attach(@NonNull AnimatableOverlay overlay, int index, int direction);

    /** Set color values. */
    OverlayConfig setSizes(@ColorInt int... colors);

    /** Set max scale. */
    OverlayConfig setMaxScale(@FloatRange(from = 1, to = 10) float maxScale);

    /** Set timeout. */
    OverlayConfig setTimeout(int timeout);

    /** Set border radius. */
    OverlayConfig setRadius(float radius);

    /** Set clip to bounds. */
    OverlayConfig setClipToBounds(boolean clipToBounds);

    /** Set anchor target with position. */
    OverlayConfig setAnchorTarget(@NonNull View anchor, int index, int direction);

    /** Get current item. */
    @Nullable
    OverlayItem getItem();

    /** Set height. */
    OverlayConfig setHeight(int height);

    /** Set elevation. */
    OverlayConfig setElevation(float elevation);

    /** Set transition. */
    OverlayConfig setTransition(com.scwang.smart.refresh.layout.listener.OnMultiListener transition);

    /** Set refresh listener. */
    OverlayConfig setRefreshListener(OnRefreshListener listener);

    /** Add overlay item. */
    OverlayConfig addItem(@NonNull OverlayItem item, int offsetX, int offsetY);

    /** Hit test. */
    boolean hitTest(int threshold, int offsetX, float scale, boolean horizontal);

    /** Set anchor resource. */
    OverlayConfig setAnchorRes(@IdRes int anchorRes);

    /** Clear cached data. */
    OverlayConfig clearCache();

    /** Set min count. */
    OverlayConfig setMinCount(int minCount);

    /** Check containment. */
    boolean contains(int threshold, int offsetX, float scale, boolean horizontal);

    /** Reset. */
    OverlayConfig reset();

    /** Set dismiss on back. */
    OverlayConfig setDismissOnBack(boolean dismissOnBack);

    /** Set animation. */
    OverlayConfig setAnimation(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener animation);

    /** Set layout resource. */
    OverlayConfig setLayoutRes(@IdRes int layoutRes);

    /** Set visibility. */
    OverlayConfig setVisible(boolean visible);

    /** Check visible. */
    boolean isVisible();

    /** Set loop mode. */
    OverlayConfig setLoop(boolean loop);

    /** Set sticky flag. */
    OverlayConfig setSticky(boolean sticky);

    /** Set title resource. */
    OverlayConfig setTitleRes(@IdRes int titleRes);

    /** Set auto-start. */
    OverlayConfig setAutoStart(boolean autoStart);

    /** Set zoom level. */
    OverlayConfig setZoom(@FloatRange(from = 1, to = 10) float zoom);

    /** Check if reversed. */
    boolean isReversed();

    /** Check if animating. */
    boolean isAnimating();

    /** Check if flag supported. */
    boolean isSupported(int flag);

    /** Set opacity. */
    OverlayConfig setOpacity(@FloatRange(from = 0, to = 1) float opacity);

    /** Apply default settings. */
    OverlayConfig withDefaults();

    /** Get overlay. */
    @Nullable
    AnimatableOverlay getOverlay();

    /** Set focusable. */
    OverlayConfig setFocusable(boolean focusable);

    /** Set preload state. */
    OverlayConfig setPreload(boolean preload);

    /** Set recycled flag. */
    OverlayConfig setRecycled(boolean recycled);

    /** Set margin size. */
    OverlayConfig setMargin(int margin);

    /** Set hidden state. */
    OverlayConfig setHidden(boolean hidden);

    /** Set haptic feedback. */
    OverlayConfig setHapticFeedback(boolean haptic);

    /** Set anchor view. */
    OverlayConfig setAnchor(@NonNull View anchor);

    /** Set offset. */
    OverlayConfig setOffset(int offset);

    /** Set cancelable. */
    OverlayConfig setCancelable(boolean cancelable);

    /** Get current state. */
    @NonNull
    com.scwang.smart.refresh.layout.constant.RefreshState getState();

    /** Disable animation. */
    OverlayConfig withoutAnimation();

    /** Set touch outside. */
    OverlayConfig setTouchOutside(boolean touchOutside);

    /** Set gravity. */
    OverlayConfig setGravity(int gravity);

    /** Check if focusable. */
    boolean isFocusable();

    /** Set width. */
    OverlayConfig setWidth(float width);

    /** Set touch handler. */
    OverlayConfig setTouchHandler(OnRefreshLoadMoreListener handler);

    /** Set animated flag. */
    OverlayConfig setAnimated(boolean animated);

    /** Check if flag is set. */
    boolean hasFlag(int flag);

    /** Set listener. */
    OverlayConfig setListener(ScrollBoundaryDecider listener);

    /** Close on touch. */
    OverlayConfig setCloseOnTouch(boolean closeOnTouch);

    /** Clear all values. */
    OverlayConfig clear();

    /** Set target resource. */
    OverlayConfig setTargetRes(@IdRes int targetRes);

    /** Set interpolator. */
    OverlayConfig setInterpolator(@NonNull Interpolator interpolator);

    /** Set outside touchable. */
    OverlayConfig setOutsideTouchable(boolean touchable);
}
