/*
 * Binds the status_item layout, whose entire tree is a single AppCompatTextView. bind takes that
 * root by a cast and stores it in both fields, with no child lookups. inflate builds the view and
 * passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the status_item layout.
 */
public final class StatusItemBinding implements ViewBinding {
    /**
     * Same object as tvStatusText, returned by getRootView() and getRoot().
     */
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvStatusText;

    /**
     * Stores both references as given; bind passes the same view for each.
     */
    public StatusItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvStatusText) {
        this.rootView = rootView;
        this.tvStatusText = tvStatusText;
    }

    @NonNull
    public AppCompatTextView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params; addView attaches the root only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException carrying the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no children to search, so the root itself is the text view, and a root of
        // another type throws ClassCastException.
        AppCompatTextView tvStatusText = (AppCompatTextView) rootView;

        return new StatusItemBinding((AppCompatTextView) rootView, tvStatusText);
    }
}
