/*
 * Drives a screen's StatusLayout through its loading, empty, error and content states, with every
 * entry point reading the layout from getStatusLayout and doing nothing when it is null. The many
 * aliases lead into showComplete, the two showLoading forms and the Drawable form of showLayout,
 * which shows the layout and sets its icon, message and retry listener together. The resource and
 * status-code variants resolve the string and drawable from the layout's own context before
 * handing off.
 */
package action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

/**
 * A screen or list that shows its loading, empty and error states in its {@link StatusLayout}
 * over the content. The many names below are the ones the app's screens call.
 */
public interface StatusAction {

    /** The status layout of this screen. */
    StatusLayout getStatusLayout();

    /** Loading is over: the content shows. */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        // A layout that is already hidden is left alone, so repeat calls do nothing.
        if (layout == null || !layout.isVisible()) {
            return;
        }
        layout.hide();
    }

    default void showContent() {
        showComplete();
    }

    default void showContentView() {
        showComplete();
    }

    default void hideLoading() {
        showComplete();
    }

    default void hide() {
        showComplete();
    }

    default void showLayout() {
        showComplete();
    }

    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        // The icon and the listener are cleared so that an earlier error state's icon or retry
        // listener does not carry over into loading.
        layout.setIcon(null);
        layout.setMessageRes(R.string.status_layout_loading);
        layout.setListener(null);
    }

    /** Loading, with this animation. */
    default void showLoading(@RawRes int id) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        // The animation takes the icon's place, and the message is set to empty text instead of
        // the loading string.
        layout.setAnimationRes(id);
        layout.setMessage("");
        layout.setListener(null);
    }

    default void showLoadingView() {
        showLoading();
    }

    default void showLoadingRes(@RawRes int id) {
        showLoading(id);
    }

    default void showEmpty() {
        // No listener is given, so the empty state offers no retry.
        showLayout(R.drawable.status_empty_ic, R.string.status_layout_no_data, null);
    }

    default void showEmptyView() {
        showEmpty();
    }

    default void showError() {
        showError(null);
    }

    default void showError(StatusLayout.OnRetryListener listener) {
        showLayout(R.drawable.status_error_ic, R.string.status_layout_error, listener);
    }

    default void showErrorView(@StringRes int id) {
        // A caller's message with the stock error icon and no retry.
        showLayout(R.drawable.status_error_ic, id, null);
    }

    default void showRetryLayout(StatusLayout.OnRetryListener listener) {
        showError(listener);
    }

    /** The request failed with this code. */
    default void showStatusCode(int code) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        // The code is appended to the stock error text, so code 404 shows that text followed by "
        // (404)".
        showLayout(ContextCompat.getDrawable(context, R.drawable.status_error_ic),
                context.getString(R.string.status_layout_error) + " (" + code + ")", null);
    }

    default void showLayout(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        // Resources resolve from the layout's context, since this interface has no context of its
        // own.
        Context context = layout.getContext();
        showLayout(ContextCompat.getDrawable(context, drawableId), context.getString(stringId), listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        // Every empty, error and custom state ends here, and all three values are set each time so
        // that those of the previous state are replaced.
        layout.show();
        layout.setIcon(drawable);
        layout.setMessage(hint);
        layout.setListener(listener);
    }

    default void showLayoutRes(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }

    default void showLayoutWithIcon(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }

    default void showStatus(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }

    default void showStatusRes(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }

    default void showStatus(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        showLayout(drawable, hint, listener);
    }

    default void showStatusHint(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        showLayout(drawable, hint, listener);
    }

    /**
     * Only the message changes; visibility, icon and listener stay as they are.
     */
    default void setMessageRes(@StringRes int id) {
        StatusLayout layout = getStatusLayout();
        if (layout != null) {
            layout.setMessageRes(id);
        }
    }

    /**
     * Swaps the retry listener without changing what is shown.
     */
    default void setListener(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout != null) {
            layout.setListener(listener);
        }
    }

    default void setStatusRetryListener(StatusLayout.OnRetryListener listener) {
        setListener(listener);
    }

    default void setRetryListener(StatusLayout.OnRetryListener listener) {
        setListener(listener);
    }
}
