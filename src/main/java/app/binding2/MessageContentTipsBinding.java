/*
 * Holds typed references to a LinearLayout root and the two TextViews inside it. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each TextView by id in a
 * fixed order and throws on the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

public final class MessageContentTipsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView chatTips;

    @androidx.annotation.NonNull
    public final TextView reEdit;

    /**
     * Takes the views as bind found them. The constructor itself checks nothing.
     */
    public MessageContentTipsBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView chatTipsTv,
                                     @androidx.annotation.NonNull TextView reEdit) {
        this.rootView = rootView;
        this.chatTips = chatTipsTv;
        this.reEdit = reEdit;
    }

    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as View.
     */
    @androidx.annotation.NonNull
    public View h() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MessageContentTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MessageContentTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own LinearLayout rather than parent. Any
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MessageContentTipsBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so the exception below always names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.chat_tips_tv;
            // This lookup searches below rootView, not rootView itself. It runs first, so if both
            // views are missing, chat_tips_tv is the one reported.
            TextView chatTipsTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chatTipsTv == null) {
                break missingId;
            }

            id = R.id.re_edit;
            TextView reEdit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reEdit == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout.
            return new MessageContentTipsBinding((LinearLayout) rootView, chatTipsTv, reEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
