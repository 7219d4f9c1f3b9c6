/*
 * Binds the notice_layout tree, whose RelativeLayout root is itself exposed as noticeLayout and
 * holds two TextViews, notice_content and notice_content_extra. inflate creates the tree and
 * passes it to bind. bind looks up the two text views in order and, if either is missing, throws a
 * NullPointerException naming the first id that is absent. Otherwise it takes the root by a cast
 * and builds the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the notice_layout layout.
 */
public final class NoticeLayoutBinding implements ViewBinding {
    /**
     * Same RelativeLayout object as noticeLayout when the binding comes from bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView noticeContent;

    @NonNull
    public final TextView noticeContentExtra;

    @NonNull
    public final RelativeLayout noticeLayout;

    /**
     * Assigns the views without checks; bind passes the root twice, as rootView and as
     * noticeLayout.
     */
    public NoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeContent,
            @NonNull TextView noticeContentExtra, @NonNull RelativeLayout noticeLayout) {
        this.rootView = rootView;
        this.noticeContent = noticeContent;
        this.noticeContentExtra = noticeContentExtra;
        this.noticeLayout = noticeLayout;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only; attaching is left to addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.notice_content;
            TextView noticeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeContent == null) {
                break missingId;
            }

            // Tried only when notice_content exists; if this one fails, id is
            // R.id.notice_content_extra in the message.
            id = R.id.notice_content_extra;
            TextView noticeContentExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeContentExtra == null) {
                break missingId;
            }

            // The root's own view cannot be found by findChildViewById, which searches only
            // descendants, so it is cast here. This step cannot give null, but it throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout noticeLayout = (RelativeLayout) rootView;

            return new NoticeLayoutBinding((RelativeLayout) rootView, noticeContent,
                    noticeContentExtra, noticeLayout);
        }
        // Example: with notice_content missing, the break happens at once, id is
        // R.id.notice_content, and notice_content_extra is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
