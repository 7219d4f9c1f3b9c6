/*
 * Binds the item_room_luckygift_msg layout, an ImageView and an AppCompatTextView under a
 * ConstraintLayout, to typed fields. inflate creates the tree, attaches it only when asked, and
 * calls bind. bind finds the two children in order and throws, naming the first id it cannot
 * resolve.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomLuckygiftMsgBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView giftPanelOpen;
    @androidx.annotation.NonNull
    public final AppCompatTextView msgContent;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    public ItemRoomLuckygiftMsgBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView ivGiftPanelOpen, @androidx.annotation.NonNull AppCompatTextView tvMsgContent) {
        this.root = rootView;
        this.giftPanelOpen = ivGiftPanelOpen;
        this.msgContent = tvMsgContent;
    }

    @androidx.annotation.NonNull
    public static ItemRoomLuckygiftMsgBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.iv_gift_panel_open;
        // The image is looked up first, and the text only if the image was found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_panel_open);
        if (imageView != null) {
            id = R.id.tv_msg_content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg_content);
            if (appCompatTextView != null) {
                // The root is cast only after both children exist. A root of another type throws
                // ClassCastException.
                return new ItemRoomLuckygiftMsgBinding((ConstraintLayout) rootView, imageView, appCompatTextView);
            }
        }
        // Example: iv_gift_panel_open is found but tv_msg_content is missing, so the error names
        // tv_msg_content.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static ItemRoomLuckygiftMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRoomLuckygiftMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so a non-null parent contributes layout params only.
        View inflate = inflater.inflate(R.layout.item_room_luckygift_msg, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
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
        // Returns the root, as getRoot does.
        return this.root;
    }
}
