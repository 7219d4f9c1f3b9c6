/*
 * Binds the layout_tab layout, a MsgView and a TextView under a ConstraintLayout, to typed fields.
 * inflate builds the view tree and passes it to bind, which resolves both children by id and
 * throws, naming the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.tablayout.widget.MsgView;
import com.draratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTabBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final MsgView msgTip;
    @androidx.annotation.NonNull
    public final TextView tabTitle;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    public LayoutTabBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull MsgView rtvMsgTip, @androidx.annotation.NonNull TextView tvTabTitle) {
        this.root = rootView;
        this.msgTip = rtvMsgTip;
        this.tabTitle = tvTabTitle;
    }

    @androidx.annotation.NonNull
    public static LayoutTabBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.rtv_msg_tip;
        // The MsgView is searched for first, then the title text, so if both are absent only
        // rtv_msg_tip is reported.
        MsgView msgView = (MsgView) ViewBindings.findChildViewById(rootView, R.id.rtv_msg_tip);
        if (msgView != null) {
            id = R.id.tv_tab_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
            if (textView != null) {
                // The root is cast only after both children are found, so a root that is not a
                // ConstraintLayout fails here with ClassCastException.
                return new LayoutTabBinding((ConstraintLayout) rootView, msgView, textView);
            }
        }
        // Example: the MsgView exists but tv_tab_title does not, so id holds tv_tab_title and the
        // message carries its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static LayoutTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent is used only for layout params, not for attaching.
        View inflate = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public View h() {
        // Gives back root, the same as getRoot.
        return this.root;
    }
}
