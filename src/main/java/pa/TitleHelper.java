package pa;

import android.app.Activity;

import androidx.annotation.StringRes;

/** Sets a screen's title; the base activity shows it in its title bar. */
public final class TitleHelper {

    private TitleHelper() {}

    public static void setTitle(Activity activity, @StringRes int titleId) {
        activity.setTitle(titleId);
    }
}
