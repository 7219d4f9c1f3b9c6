package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the single ChatView of chat_fragment under a LinearLayout root.
 */
public final class ChatFragmentBinding implements b_2 {
    @o0_2
    public final LinearLayout rootView;

    @o0_2
    public final ChatView chatLayout;

    public ChatFragmentBinding(@o0_2 LinearLayout rootView, @o0_2 ChatView chatLayout) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
    }

    @o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, as a plain View.
     */
    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static ChatFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams only; addView attaches, and throws on a null parent when
     * attachToParent is true.
     */
    @o0_2
    public static ChatFragmentBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ChatFragmentBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        // With only one lookup, the exception can only ever name chat_layout.
        missingId: {
            id = R.id.chat_layout;
            ChatView chatLayout = (ChatView) c_2.a(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ChatFragmentBinding((LinearLayout) rootView, chatLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
