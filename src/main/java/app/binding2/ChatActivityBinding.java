/*
 * Inflates or wraps the chat_activity tree, binding its LinearLayout root and the RelativeLayout
 * with id empty_view. inflate produces the tree and passes it to bind. bind returns a binding only
 * if empty_view exists under the root, and otherwise throws a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the chat_activity layout.
 */
public final class ChatActivityBinding implements ViewBinding {
    /**
     * The root of the inflated layout. getRootView() and getRoot() return this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Resolved under empty_view among the root's descendants; every binding returned by bind has
     * it non-null.
     */
    @NonNull
    public final RelativeLayout emptyView;

    /**
     * Keeps the two references as passed; nothing here checks that they belong to the same tree.
     */
    public ChatActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, while attaching happens through
        // addView below when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.empty_view;
            // findChildViewById searches the children of the root and gives null when no
            // descendant carries empty_view.
            RelativeLayout emptyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ChatActivityBinding((LinearLayout) rootView, emptyView);
        }
        // Only the failed lookup leads here, so id is R.id.empty_view and the message ends in
        // id/empty_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
