/*
 * Binds the conversation_group_tab_item layout, whose LinearLayout root is itself the tab item and
 * holds two TextViews, tab_title and tab_unread. inflate creates the tree and calls bind. bind
 * takes the tab item from the root by a cast and looks up the two text views in order. The first
 * one missing raises a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the conversation_group_tab_item layout.
 */
public final class ConversationGroupTabItemBinding implements ViewBinding {
    /**
     * Same LinearLayout object as tabItem, returned by getRootView() and getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabItem;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final TextView tabUnread;

    /**
     * Stores the views unchecked; when built by bind, rootView and tabItem are one object.
     */
    public ConversationGroupTabItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tabItem, @NonNull TextView tabTitle,
            @NonNull TextView tabUnread) {
        this.rootView = rootView;
        this.tabItem = tabItem;
        this.tabTitle = tabTitle;
        this.tabUnread = tabUnread;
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
    public static ConversationGroupTabItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationGroupTabItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the root but does not receive it, unless
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.conversation_group_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationGroupTabItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // findChildViewById looks only below the root, so the root's own view is taken by
            // casting rather than by lookup. This step cannot yield null and throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout tabItem = (LinearLayout) rootView;

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // Example: if tab_title resolves but tab_unread does not, id is R.id.tab_unread at the
            // break and the message ends in id/tab_unread.
            id = R.id.tab_unread;
            TextView tabUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabUnread == null) {
                break missingId;
            }

            return new ConversationGroupTabItemBinding((LinearLayout) rootView, tabItem, tabTitle,
                    tabUnread);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
