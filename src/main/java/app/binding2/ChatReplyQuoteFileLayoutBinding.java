/*
 * Holds typed references into the reply-quote file layout: a FrameLayout root containing a file
 * icon, a wrapping LinearLayout and a file name text. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves the three children by id in a fixed order and throws on the
 * first one absent, so a returned instance never has a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatReplyQuoteFileLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView fileMsgIconIv;

    @NonNull
    public final LinearLayout fileMsgLayout;

    @NonNull
    public final TextView fileMsgNameTv;

    public ChatReplyQuoteFileLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView fileMsgIconIv, @NonNull LinearLayout fileMsgLayout,
            @NonNull TextView fileMsgNameTv) {
        this.root = rootView;
        this.fileMsgIconIv = fileMsgIconIv;
        this.fileMsgLayout = fileMsgLayout;
        this.fileMsgNameTv = fileMsgNameTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatReplyQuoteFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReplyQuoteFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as this layout's root; attachment happens
        // separately below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_reply_quote_file_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatReplyQuoteFileLayoutBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The lookup order (icon, wrapper, name) decides which id is reported when several are
        // missing. If both the wrapper and the name are absent, only file_msg_layout appears in
        // the message.
        missingId: {
            id = R.id.file_msg_icon_iv;
            ImageView fileMsgIconIv = ViewBindings.findChildViewById(rootView, id);
            if (fileMsgIconIv == null) {
                break missingId;
            }

            id = R.id.file_msg_layout;
            LinearLayout fileMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileMsgLayout == null) {
                break missingId;
            }

            id = R.id.file_msg_name_tv;
            TextView fileMsgNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileMsgNameTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ChatReplyQuoteFileLayoutBinding((FrameLayout) rootView, fileMsgIconIv,
                    fileMsgLayout, fileMsgNameTv);
        }
        // Reached only through a break, so id holds the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
