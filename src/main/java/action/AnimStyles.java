package action;

/** Dialog animation styles under the names the gift panel uses. */
public final class AnimStyles {

    /** The theme's own animation. */
    public static final int DEFAULT_STYLE = AnimAction.ANIM_DEFAULT;

    private AnimStyles() {
    }
}
