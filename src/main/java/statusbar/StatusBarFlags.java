/*
 * Bit flags for StatusBarConfig.hideBar: 1 hides the status bar, 2 the navigation bar, 3 both, 0
 * neither.
 */
package statusbar;

/** What {@link StatusBarConfig#hideBar(int)} hides. */
public final class StatusBarFlags {
    public static final int FLAG_HIDE_STATUS_BAR = 1;
    public static final int FLAG_HIDE_NAVIGATION_BAR = 2;
    public static final int FLAG_HIDE_BAR = FLAG_HIDE_STATUS_BAR | FLAG_HIDE_NAVIGATION_BAR;
    public static final int FLAG_SHOW_BAR = 0;

    private StatusBarFlags() {
    }
}
