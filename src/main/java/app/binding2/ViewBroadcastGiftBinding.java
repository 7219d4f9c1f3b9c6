/*
 * Binds the gift broadcast banner layout: a root ConstraintLayout with an SVGA animation view,
 * three inner ConstraintLayouts, and image and text views for gift, lucky gift and broadcast
 * content. Every inflate path builds the view tree and then calls bind. bind resolves sixteen
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * clRoot is not looked up: it is the root itself, so clRoot and root are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBroadcastGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * An SVGAImageView from the SVGA player library, looked up by the anim_bg_gift id.
     */
    @NonNull
    public final SVGAImageView animBgGift;

    @NonNull
    public final ConstraintLayout clBroadcast;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ConstraintLayout clLuckyGift;

    /**
     * Always the same object as root; bind assigns the passed view rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final ImageView imgLuckySenderAvatar;

    @NonNull
    public final ImageView imgSenderAvatar;

    @NonNull
    public final ShapeableImageView ivBroadcastAvatar;

    @NonNull
    public final TextView tvBroadcastContent;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvLuckyGiftCoins;

    @NonNull
    public final TextView tvLuckySendTips;

    @NonNull
    public final TextView tvLuckySenderName;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvSendTips;

    @NonNull
    public final TextView tvSenderName;

    /**
     * Eighteen positional arguments, eight of them TextViews and five ConstraintLayouts. Swapping
     * two arguments of the same type still compiles but wires a field to the wrong view, so
     * callers must keep this exact order.
     */
    public ViewBroadcastGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull SVGAImageView animBgGift, @NonNull ConstraintLayout clBroadcast,
            @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clLuckyGift,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView imgGift,
            @NonNull ImageView imgLuckySenderAvatar, @NonNull ImageView imgSenderAvatar,
            @NonNull ShapeableImageView ivBroadcastAvatar,
            @NonNull TextView tvBroadcastContent, @NonNull TextView tvGiftNum,
            @NonNull TextView tvLuckyGiftCoins, @NonNull TextView tvLuckySendTips,
            @NonNull TextView tvLuckySenderName, @NonNull TextView tvReceiver,
            @NonNull TextView tvSendTips, @NonNull TextView tvSenderName) {
        this.root = rootView;
        this.animBgGift = animBgGift;
        this.clBroadcast = clBroadcast;
        this.clGift = clGift;
        this.clLuckyGift = clLuckyGift;
        this.clRoot = clRoot;
        this.imgGift = imgGift;
        this.imgLuckySenderAvatar = imgLuckySenderAvatar;
        this.imgSenderAvatar = imgSenderAvatar;
        this.ivBroadcastAvatar = ivBroadcastAvatar;
        this.tvBroadcastContent = tvBroadcastContent;
        this.tvGiftNum = tvGiftNum;
        this.tvLuckyGiftCoins = tvLuckyGiftCoins;
        this.tvLuckySendTips = tvLuckySendTips;
        this.tvLuckySenderName = tvLuckySenderName;
        this.tvReceiver = tvReceiver;
        this.tvSendTips = tvSendTips;
        this.tvSenderName = tvSenderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no container to build layout parameters from and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the banner root, which bind casts; the parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.view_broadcast_gift, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBroadcastGiftBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the failing
        // resource. For example, if cl_lucky_gift is absent, the three views found before it are
        // discarded and the exception names cl_lucky_gift.
        missingId: {
            // Some ids here use underscores and others camel case; each lookup must match the
            // layout's id exactly, so renaming an id in the layout means changing it here too.
            id = R.id.anim_bg_gift;
            SVGAImageView animBgGift = ViewBindings.findChildViewById(rootView, id);
            if (animBgGift == null) {
                break missingId;
            }

            id = R.id.cl_broadcast;
            ConstraintLayout clBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (clBroadcast == null) {
                break missingId;
            }

            id = R.id.cl_gift;
            ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
            if (clGift == null) {
                break missingId;
            }

            id = R.id.cl_lucky_gift;
            ConstraintLayout clLuckyGift = ViewBindings.findChildViewById(rootView, id);
            if (clLuckyGift == null) {
                break missingId;
            }

            // This cast only runs after the first four lookups succeed, so a root of the wrong
            // type yields ClassCastException here only if those children exist; otherwise the
            // missing-view exception comes first.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The remaining twelve lookups follow the same pattern; the first one missing among
            // them ends the search.
            id = R.id.imgGift;
            ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.imgLuckySenderAvatar;
            ImageView imgLuckySenderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgLuckySenderAvatar == null) {
                break missingId;
            }

            id = R.id.imgSenderAvatar;
            ImageView imgSenderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgSenderAvatar == null) {
                break missingId;
            }

            id = R.id.iv_broadcast_avatar;
            ShapeableImageView ivBroadcastAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBroadcastAvatar == null) {
                break missingId;
            }

            id = R.id.tv_broadcast_content;
            TextView tvBroadcastContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBroadcastContent == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvLuckyGiftCoins;
            TextView tvLuckyGiftCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyGiftCoins == null) {
                break missingId;
            }

            id = R.id.tvLuckySendTips;
            TextView tvLuckySendTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckySendTips == null) {
                break missingId;
            }

            id = R.id.tvLuckySenderName;
            TextView tvLuckySenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckySenderName == null) {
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

            // The root was already cast successfully for clRoot, so this cast cannot fail at this
            // point.
            return new ViewBroadcastGiftBinding((ConstraintLayout) rootView, animBgGift,
                    clBroadcast, clGift, clLuckyGift, clRoot, imgGift, imgLuckySenderAvatar,
                    imgSenderAvatar, ivBroadcastAvatar, tvBroadcastContent, tvGiftNum,
                    tvLuckyGiftCoins, tvLuckySendTips, tvLuckySenderName, tvReceiver, tvSendTips,
                    tvSenderName);
        }
        // Reached only through a break, with id set to the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
