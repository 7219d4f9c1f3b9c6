/*
 * Holds typed references to a ConstraintLayout list-item layout: a RealtimeBlurView, three
 * ImageViews, a LinearLayout, two TextViews and a NickNameTextview. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up eight children by id in a fixed order and
 * fills clPkSelect with the root itself, so clPkSelect and rootView refer to one object. The first
 * child that cannot be found ends bind with a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

public final class VisitorItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A RealtimeBlurView from the com.hjq.widget library, found by the blur_view id.
     */
    @androidx.annotation.NonNull
    public final com.hjq.widget.view.blurview.RealtimeBlurView blurView;

    /**
     * The same view as rootView. bind assigns the root here instead of looking it up.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPkSelect;

    @androidx.annotation.NonNull
    public final ImageView imgRoleTag;

    /**
     * A second ImageView, looked up separately by the imgRoleTag2 id.
     */
    @androidx.annotation.NonNull
    public final ImageView imgRoleTag2;

    @androidx.annotation.NonNull
    public final ImageView ivAvatar;

    @androidx.annotation.NonNull
    public final ImageView ivGender;

    @androidx.annotation.NonNull
    public final LinearLayout llRoleTag;

    @androidx.annotation.NonNull
    public final TextView tvUserId;

    @androidx.annotation.NonNull
    public final com.draratra.android.widget.NickNameTextview tvUserName;

    @androidx.annotation.NonNull
    public final TextView tvUserVisitedTime;

    /**
     * Stores all eleven views as given. Only bind guarantees that they come from the same inflated
     * item.
     */
    public VisitorItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @androidx.annotation.NonNull com.hjq.widget.view.blurview.RealtimeBlurView blurView,
                              @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPkSelect,
                              @androidx.annotation.NonNull ImageView imgRoleTag,
                              @androidx.annotation.NonNull ImageView imgRoleTag2,
                              @androidx.annotation.NonNull ImageView ivAvatar,
                              @androidx.annotation.NonNull ImageView ivGender,
                              @androidx.annotation.NonNull LinearLayout llRoleTag,
                              @androidx.annotation.NonNull TextView tvUserId,
                              @androidx.annotation.NonNull com.draratra.android.widget.NickNameTextview tvUserName,
                              @androidx.annotation.NonNull TextView tvUserVisitedTime) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.clPkSelect = clPkSelect;
        this.imgRoleTag = imgRoleTag;
        this.imgRoleTag2 = imgRoleTag2;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.llRoleTag = llRoleTag;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvUserVisitedTime = tvUserVisitedTime;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    @androidx.annotation.NonNull
    public View h() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VisitorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates the item without a parent, so it gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VisitorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the item's own ConstraintLayout even when a parent is
        // passed. This matters because bind needs the item's root, not the parent.
        View root = inflater.inflate(R.layout.item_vistor, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VisitorItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.blur_view;
            // blur_view is looked up first. If it is missing, no other child is checked and the
            // message names it.
            com.hjq.widget.view.blurview.RealtimeBlurView blurView =
                    (com.hjq.widget.view.blurview.RealtimeBlurView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // This cast happens only after blur_view is found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            androidx.constraintlayout.widget.ConstraintLayout clPkSelect = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.imgRoleTag;
            // findChildViewById skips rootView itself, so only views inside the item can match.
            ImageView imgRoleTag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoleTag2;
            ImageView imgRoleTag2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgRoleTag2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ll_role_tag;
            // A view with this id that is not a LinearLayout fails the cast with
            // ClassCastException rather than being reported as missing.
            LinearLayout llRoleTag = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llRoleTag == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            // The cast requires the tv_user_name view to be a NickNameTextview.
            com.draratra.android.widget.NickNameTextview tvUserName =
                    (com.draratra.android.widget.NickNameTextview) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_visited_time;
            // The last of the eight lookups. Reaching the return means all of them succeeded.
            TextView tvUserVisitedTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUserVisitedTime == null) {
                break missingId;
            }

            // The root is passed as both rootView and clPkSelect.
            return new VisitorItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, blurView,
                    clPkSelect, imgRoleTag, imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvUserId,
                    tvUserName, tvUserVisitedTime);
        }
        // getResourceName gives the full resource name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
