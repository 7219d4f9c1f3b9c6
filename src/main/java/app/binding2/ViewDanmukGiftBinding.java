/*
 * Binds the view_danmuk_gift layout, a ConstraintLayout root with two ImageViews and four
 * TextViews, to final fields. bind casts the root first, then finds imgGift, imgSenderAvatar,
 * tvGiftNum, tvReceiver, tvSendTips and tvSenderName in that order, and throws a
 * NullPointerException naming the first absent id. The inflate overloads inflate the layout
 * detached, attach it to the parent when asked, and hand the root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/**
 * <p>
 * 弹幕礼物视图的绑定
 */
public final class ViewDanmukGiftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root: bind casts rootView once and passes it for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final ImageView imgSenderAvatar;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvSendTips;

    @NonNull
    public final TextView tvSenderName;

    public ViewDanmukGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView imgGift, @NonNull ImageView imgSenderAvatar, @NonNull TextView tvGiftNum,
            @NonNull TextView tvReceiver, @NonNull TextView tvSendTips, @NonNull TextView tvSenderName) {
        this.root = rootView;
        this.clRoot = clRoot;
        this.imgGift = imgGift;
        this.imgSenderAvatar = imgSenderAvatar;
        this.tvGiftNum = tvGiftNum;
        this.tvReceiver = tvReceiver;
        this.tvSendTips = tvSendTips;
        this.tvSenderName = tvSenderName;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewDanmukGiftBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even if all six children are present.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Example: if tvReceiver is absent, the first three lookups succeed, id is left as
        // R.id.tvReceiver, and tvSendTips and tvSenderName are never searched.
        missingId: {
            id = R.id.imgGift;
            ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.imgSenderAvatar;
            ImageView imgSenderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgSenderAvatar == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvReceiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tvSendTips;
            TextView tvSendTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTips == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; rootView is cast a second time
            // here, to the same type that clRoot already holds.
            return new ViewDanmukGiftBinding((ConstraintLayout) rootView, clRoot, imgGift, imgSenderAvatar, tvGiftNum,
                    tvReceiver, tvSendTips, tvSenderName);
        }
        // Resolves the stored id to its package:id/entry name, so the message names the layout id
        // instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewDanmukGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDanmukGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here leaves attaching to addView below, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_danmuk_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
