/*
 * Collects a screen's status-bar and navigation-bar settings through chained setters and applies
 * them all at once in apply(); nothing touches the window before then. with() starts a fresh
 * config on each call, so settings are not shared between screens or calls. apply() makes the
 * window draw under the system bars, so the static setTitleBar pads title views down by the bar
 * height to keep them visible.
 */
package statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.draratra.android.R;

/**
 * Status-bar settings of one screen (ImmersionBar-like): the screen draws under a transparent
 * status bar, with colours, font shade and hidden bars as set here, applied by {@link #apply()}.
 */
public final class StatusBarConfig {

    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    /**
     * Placeholder until navigationBarColor() runs; apply() checks navigationBarColorSet, not this
     * value, so by default the window's navigation colour is left alone.
     */
    private int navigationBarColor = -1;
    private boolean navigationBarColorSet;
    private boolean darkFont;
    private int hideFlags = StatusBarFlags.FLAG_SHOW_BAR;

    private StatusBarConfig(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarConfig with(Activity activity) {
        return new StatusBarConfig(activity);
    }

    /** Height of the status bar in pixels. */
    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        // The platform's status_bar_height dimension; getIdentifier returns 0 when it is missing,
        // and the height then falls back to 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Pushes each view down by the status-bar height (once), so titles are not drawn under the bar. */
    public static void setTitleBar(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            // The tag marks a view as padded, so a second call does not pad it twice.
            if (view == null || Boolean.TRUE.equals(view.getTag(R.id.status_bar_padded))) {
                continue;
            }
            view.setTag(R.id.status_bar_padded, Boolean.TRUE);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only a fixed height grows; WRAP_CONTENT and MATCH_PARENT are negative and skipped. A
            // 150 px title under a 72 px bar becomes 222 px with 72 px more top padding, so its
            // content keeps its space.
            if (params != null && params.height > 0) {
                params.height += height;
                view.setLayoutParams(params);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public StatusBarConfig hideBar(int flags) {
        hideFlags = flags;
        return this;
    }

    public StatusBarConfig statusBarColor(int colorRes) {
        // Takes a colour resource id and resolves it right away against the activity.
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public StatusBarConfig setStatusBarColor(int colorRes) {
        return statusBarColor(colorRes);
    }

    public StatusBarConfig barColor(int colorRes) {
        statusBarColor(colorRes);
        return navigationBarColor(colorRes);
    }

    public StatusBarConfig navigationBarColor(int colorRes) {
        navigationBarColor = ContextCompat.getColor(activity, colorRes);
        navigationBarColorSet = true;
        return this;
    }

    public StatusBarConfig statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** Dark font on request; the alpha is what ImmersionBar darkens the bar by where dark font is not supported. */
    public StatusBarConfig darkFont(boolean dark, float alpha) {
        darkFont = dark;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // setStatusBarColor below takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        if (navigationBarColorSet) {
            window.setNavigationBarColor(navigationBarColor);
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // True asks for dark status-bar icons, for light backgrounds.
        controller.setAppearanceLightStatusBars(darkFont);
        // Each bit of hideFlags hides its own bar; the default FLAG_SHOW_BAR hides neither.
        if ((hideFlags & StatusBarFlags.FLAG_HIDE_STATUS_BAR) != 0) {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
        if ((hideFlags & StatusBarFlags.FLAG_HIDE_NAVIGATION_BAR) != 0) {
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }
}
