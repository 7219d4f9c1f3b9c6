/*
 * Holds the LinearLayout root of the chat_fragment layout together with its single ChatView child,
 * built either by inflating that layout or by binding a tree that is already inflated. Both
 * inflate overloads end in bind, which finds the child by id and throws NullPointerException
 * naming the id if it is absent, so a returned instance always has both fields set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChatView chatLayout;

    public ChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatLayout) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params without adding it; the add happens only below, and then parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.chat_layout;
            ChatView chatLayout = (ChatView) ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            // Reached only once the child is found; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new ChatFragmentBinding((LinearLayout) rootView, chatLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
