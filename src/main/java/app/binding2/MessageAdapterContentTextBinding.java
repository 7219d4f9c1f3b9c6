/*
 * Wraps the text content layout of a message item: a FrameLayout root holding the message body
 * text. Every inflate path builds the view and ends in bind. bind looks up only msg_body_tv by id
 * and sets textFrame to the root itself, so textFrame and root are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView msgBodyTv;

    /**
     * Always the same FrameLayout as root, taken from the passed view rather than found by id.
     */
    @NonNull
    public final FrameLayout textFrame;

    public MessageAdapterContentTextBinding(@NonNull FrameLayout rootView,
            @NonNull TextView msgBodyTv, @NonNull FrameLayout textFrame) {
        this.root = rootView;
        this.msgBodyTv = msgBodyTv;
        this.textFrame = textFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the layout root; with attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.message_adapter_content_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterContentTextBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.msg_body_tv;
            TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (msgBodyTv == null) {
                break missingId;
            }

            // Not looked up, so this step can fail only with ClassCastException when the root is
            // not a FrameLayout, never with the missing-view message.
            FrameLayout textFrame = (FrameLayout) rootView;

            return new MessageAdapterContentTextBinding((FrameLayout) rootView, msgBodyTv,
                    textFrame);
        }
        // Reached only when msg_body_tv is absent, the single lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
