package action;

/** Dialog animation styles under the names the builders use. */
public final class DialogTheme {

    /** The theme's own animation. */
    public static final int DEFAULT = AnimAction.ANIM_DEFAULT;

    private DialogTheme() {
    }
}
