/*
 * Binds the chat_reply_quote_merge_layout layout, a FrameLayout root holding two TextViews and a
 * LinearLayout, to typed final fields. bind looks up the three children by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that carries that id's
 * resource name. The inflate overloads inflate the layout and hand its root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ChatReplyQuoteMergeLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView mergeMsgContent;

    @NonNull
    public final LinearLayout mergeMsgLayout;

    @NonNull
    public final TextView mergeMsgTitle;

    public ChatReplyQuoteMergeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView mergeMsgContent,
            @NonNull LinearLayout mergeMsgLayout, @NonNull TextView mergeMsgTitle) {
        this.root = rootView;
        this.mergeMsgContent = mergeMsgContent;
        this.mergeMsgLayout = mergeMsgLayout;
        this.mergeMsgTitle = mergeMsgTitle;
    }

    @NonNull
    public FrameLayout getRootView() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChatReplyQuoteMergeLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // In this labelled block, each failed lookup jumps past the return to the throw below, so
        // later ids are not searched. For example, if merge_msg_layout is absent,
        // merge_msg_content is found, id is left at R.id.merge_msg_layout, and merge_msg_title is
        // never looked up.
        missingId: {
            id = R.id.merge_msg_content;
            TextView mergeMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (mergeMsgContent == null) {
                break missingId;
            }

            id = R.id.merge_msg_layout;
            LinearLayout mergeMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (mergeMsgLayout == null) {
                break missingId;
            }

            id = R.id.merge_msg_title;
            TextView mergeMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (mergeMsgTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; a root that is not a
            // FrameLayout fails here with ClassCastException.
            return new ChatReplyQuoteMergeLayoutBinding((FrameLayout) rootView, mergeMsgContent, mergeMsgLayout,
                    mergeMsgTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatReplyQuoteMergeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReplyQuoteMergeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so the parent, if any, only supplies layout
        // parameters. addView then attaches it, and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.chat_reply_quote_merge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
