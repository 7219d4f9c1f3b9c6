package statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Status-bar measures for screens that lay out their own title areas. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /** Height of the status bar in pixels. */
    public static int statusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Keeps the title menu and the status-bar spacer clear of the status bar. */
    public static void setupTitleMenu(Activity activity, View... views) {
        StatusBarConfig.setTitleBar(activity, views);
    }
}
