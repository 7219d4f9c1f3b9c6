package ui.overlay;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * Builder for overlay configurations.
 */
public interface OverlayBuilder {

    /** Set alpha. */
    OverlayBuilder alpha(float alpha);

    /** Set duration. */
    OverlayBuilder duration(int durationMs);

    /** Set clickable state. */
    OverlayBuilder setClickable(boolean clickable);

    /** Set delay. */
    OverlayBuilder setDelay(int delayMs, boolean applyOffset);

    /** Bind to overlay host. */
    OverlayBuilder bind(@NonNull OverlayHost host);

    /** Create animator for given value. */
    ValueAnimator createAnimator(int animationType);

    /** Set position with host. */
    OverlayBuilder setPosition(@NonNull OverlayHost host, int positionType);

    /** Attach to host. */
    OverlayBuilder attachTo(@NonNull OverlayHost host, boolean animate);

    /** Detach from host. */
    OverlayBuilder detachFrom(@NonNull OverlayHost host, boolean animate);

    /** Set state. */
    OverlayBuilder setStateListener(@NonNull com.scwang.smart.refresh.layout.constant.RefreshState listener);

    /** Build. */
    OverlayBuilder build();

    /** Get overlay state. */
    @NonNull
    OverlayState getState();

    /** Get overlay configuration. */
    @NonNull
    OverlayConfig getConfig();
}
