/*
 * Inflates or wraps the wait_dialog tree, binding its CardView root and the SmartTextView with id
 * tv_wait_message. Both inflate overloads end in bind. bind returns a binding only if the message
 * view exists under the root, and otherwise throws a NullPointerException naming tv_wait_message.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.hjq.widget.view.SmartTextView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the wait_dialog layout.
 */
public final class WaitDialogBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by both getRootView() and getRoot().
     */
    @NonNull
    public final CardView rootView;

    /**
     * Found by bind under tv_wait_message among the root's descendants; never null in a binding
     * that bind returns.
     */
    @NonNull
    public final SmartTextView tvWaitMessage;

    /**
     * Keeps the two references unchecked; views from another layout are stored as they are.
     */
    public WaitDialogBinding(@NonNull CardView rootView, @NonNull SmartTextView tvWaitMessage) {
        this.rootView = rootView;
        this.tvWaitMessage = tvWaitMessage;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for the root's layout params; addView below attaches the
        // root when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_wait_message;
            // findChildViewById searches below the root and returns null when no descendant has
            // this id.
            SmartTextView tvWaitMessage = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWaitMessage == null) {
                break missingId;
            }

            // The layout root must be a CardView, or this cast throws ClassCastException.
            return new WaitDialogBinding((CardView) rootView, tvWaitMessage);
        }
        // Only the failed lookup leads here, so id is R.id.tv_wait_message and the message ends in
        // id/tv_wait_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
