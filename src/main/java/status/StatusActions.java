/*
 * Static helpers that run the StatusAction state calls (loading, empty, error, content, custom
 * layouts) for a given screen. Most of them go through defaults(), which wraps only the screen's
 * getStatusLayout in a new StatusAction. The interface's own default state methods then run
 * against that layout instead of any override the screen has. attach, setMessageRes and
 * setListener work on the layout directly and do nothing when getStatusLayout returns null.
 */
package status;

import android.graphics.drawable.Drawable;

import action.StatusAction;

import com.draratra.android.widget.StatusLayout;

/** The {@link StatusAction} states, called on a given screen. */
public class StatusActions {

    /**
     * Protected so StatusActionDefaults can extend it; the class itself holds only static helpers.
     */
    protected StatusActions() {
    }

    /** Puts the status layout over the screen's content. */
    public static void attach(StatusAction action) {
        // Shows the layout only when the screen has one; a null layout makes this a no-op.
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.show();
        }
    }

    /** Takes the status layout off the screen's content. */
    public static void detach(StatusAction action) {
        // Unlike attach, this goes through defaults(), so hiding uses StatusAction's default hide
        // rather than the screen's own.
        defaults(action).hide();
    }

    /**
     * The action's layout with StatusAction's own default behaviour: a screen that overrides a
     * state method to call the method here does not call itself back.
     */
    private static StatusAction defaults(StatusAction action) {
        // The method reference compiles only because getStatusLayout is StatusAction's single
        // abstract method; every other state method on the result is the interface default.
        return action::getStatusLayout;
    }

    public static void showComplete(StatusAction action) {
        defaults(action).showComplete();
    }

    public static void showContent(StatusAction action) {
        defaults(action).showContent();
    }

    public static void hide(StatusAction action) {
        defaults(action).hide();
    }

    public static void showLoading(StatusAction action) {
        defaults(action).showLoading();
    }

    public static void showLoading(StatusAction action, int id) {
        defaults(action).showLoading(id);
    }

    public static void showLoadingRes(StatusAction action, int id) {
        defaults(action).showLoading(id);
    }

    public static void showEmpty(StatusAction action) {
        defaults(action).showEmpty();
    }

    public static void showError(StatusAction action, StatusLayout.OnRetryListener listener) {
        defaults(action).showError(listener);
    }

    public static void showLayout(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        defaults(action).showLayout(drawableId, stringId, listener);
    }

    public static void showLayout(StatusAction action, Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        defaults(action).showLayout(drawable, hint, listener);
    }

    public static void showLayoutRes(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        defaults(action).showLayout(drawableId, stringId, listener);
    }

    public static void showStatus(StatusAction action, Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        defaults(action).showLayout(drawable, hint, listener);
    }

    public static void showStatusRes(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        defaults(action).showLayout(drawableId, stringId, listener);
    }

    public static void setMessageRes(StatusAction action, int id) {
        // Null-checked here, unlike the state calls routed through defaults().
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.setMessageRes(id);
        }
    }

    public static void setListener(StatusAction action, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.setListener(listener);
        }
    }
}
