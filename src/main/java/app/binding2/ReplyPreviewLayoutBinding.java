/*
 * Gives typed access to the reply preview bar, a RelativeLayout root with a close button image and
 * the quoted reply text. Every inflate path creates the bar and hands it to bind. bind looks up
 * the button and then the text, and throws with the resource name of the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplyPreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView replyCloseBtn;

    @NonNull
    public final TextView replyText;

    public ReplyPreviewLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView replyCloseBtn, @NonNull TextView replyText) {
        this.root = rootView;
        this.replyCloseBtn = replyCloseBtn;
        this.replyText = replyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the bar root for bind; attaching follows only
        // when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.reply_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplyPreviewLayoutBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The button is checked before the text, so if both are missing the message names
        // reply_close_btn.
        missingId: {
            id = R.id.reply_close_btn;
            ImageView replyCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (replyCloseBtn == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ReplyPreviewLayoutBinding((RelativeLayout) rootView, replyCloseBtn,
                    replyText);
        }
        // id still holds the lookup that failed, so the message names the resource rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
