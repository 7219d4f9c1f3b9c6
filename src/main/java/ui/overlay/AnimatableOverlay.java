package ui.overlay;

import androidx.annotation.RestrictTo;

/**
 * Animatable overlay interface.
 */
public interface AnimatableOverlay extends OverlayHost {

    /** Enable or disable animation. */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setAnimationEnabled(boolean animated);
}
