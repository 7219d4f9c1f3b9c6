package status;

import android.graphics.drawable.Drawable;

import action.StatusAction;

import com.draratra.android.widget.StatusLayout;

/** The {@link StatusAction} states, called on a given screen. */
public class StatusActions {

    protected StatusActions() {
    }

    /** Puts the status layout over the screen's content. */
    public static void attach(StatusAction action) {
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.show();
        }
    }

    /** Takes the status layout off the screen's content. */
    public static void detach(StatusAction action) {
        action.hide();
    }

    public static void showComplete(StatusAction action) {
        action.showComplete();
    }

    public static void showContent(StatusAction action) {
        action.showContent();
    }

    public static void hide(StatusAction action) {
        action.hide();
    }

    public static void showLoading(StatusAction action) {
        action.showLoading();
    }

    public static void showLoading(StatusAction action, int id) {
        action.showLoading(id);
    }

    public static void showLoadingRes(StatusAction action, int id) {
        action.showLoading(id);
    }

    public static void showEmpty(StatusAction action) {
        action.showEmpty();
    }

    public static void showError(StatusAction action, StatusLayout.OnRetryListener listener) {
        action.showError(listener);
    }

    public static void showLayout(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        action.showLayout(drawableId, stringId, listener);
    }

    public static void showLayout(StatusAction action, Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        action.showLayout(drawable, hint, listener);
    }

    public static void showLayoutRes(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        action.showLayout(drawableId, stringId, listener);
    }

    public static void showStatus(StatusAction action, Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        action.showLayout(drawable, hint, listener);
    }

    public static void showStatusRes(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        action.showLayout(drawableId, stringId, listener);
    }

    public static void setMessageRes(StatusAction action, int id) {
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
