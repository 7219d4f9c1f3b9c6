package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;

/**
 * Binding for item_vistor with a ConstraintLayout root and ten required child views.
 */
public final class VisitorItemBinding implements u3.b_2 {
    @f.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @f.o0_2
    public final com.hjq.widget.view.blurview.RealtimeBlurView blurView;

    @f.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout clPkSelect;

    @f.o0_2
    public final ImageView imgRoleTag;

    @f.o0_2
    public final ImageView imgRoleTag2;

    @f.o0_2
    public final ImageView ivAvatar;

    @f.o0_2
    public final ImageView ivGender;

    @f.o0_2
    public final LinearLayout llRoleTag;

    @f.o0_2
    public final TextView tvUserId;

    @f.o0_2
    public final com.draratra.android.widget.NickNameTextview tvUserName;

    @f.o0_2
    public final TextView tvUserVisitedTime;

    public VisitorItemBinding(@f.o0_2 androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @f.o0_2 com.hjq.widget.view.blurview.RealtimeBlurView blurView,
                              @f.o0_2 androidx.constraintlayout.widget.ConstraintLayout clPkSelect,
                              @f.o0_2 ImageView imgRoleTag,
                              @f.o0_2 ImageView imgRoleTag2,
                              @f.o0_2 ImageView ivAvatar,
                              @f.o0_2 ImageView ivGender,
                              @f.o0_2 LinearLayout llRoleTag,
                              @f.o0_2 TextView tvUserId,
                              @f.o0_2 com.draratra.android.widget.NickNameTextview tvUserName,
                              @f.o0_2 TextView tvUserVisitedTime) {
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

    @f.o0_2
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @f.o0_2
    public View h() {
        return rootView;
    }

    @f.o0_2
    public static VisitorItemBinding inflate(@f.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.o0_2
    public static VisitorItemBinding inflate(@f.o0_2 LayoutInflater inflater,
                                             @f.q0_2 ViewGroup parent, boolean attachToParent) {
        // attach is always false here so parent only provides layout params. A true attachToParent
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_vistor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.o0_2
    public static VisitorItemBinding bind(@f.o0_2 View rootView) {
        int id;
        // Lookups run top to bottom and the first null one breaks out. At that point id still
        // holds its value, and the exception reports it. Reordering these steps changes which id
        // is named when several are absent.
        missingId: {
            id = R.id.blur_view;
            com.hjq.widget.view.blurview.RealtimeBlurView blurView =
                    (com.hjq.widget.view.blurview.RealtimeBlurView) u3.c_2.a(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // clPkSelect is not looked up by id. It is the root cast to ConstraintLayout, so
            // clPkSelect and rootView are always the same object. A root of another type throws
            // ClassCastException here, after blur_view has already been found.
            androidx.constraintlayout.widget.ConstraintLayout clPkSelect = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.imgRoleTag;
            ImageView imgRoleTag = (ImageView) u3.c_2.a(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoleTag2;
            ImageView imgRoleTag2 = (ImageView) u3.c_2.a(rootView, id);
            if (imgRoleTag2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) u3.c_2.a(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = (ImageView) u3.c_2.a(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ll_role_tag;
            LinearLayout llRoleTag = (LinearLayout) u3.c_2.a(rootView, id);
            if (llRoleTag == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) u3.c_2.a(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            com.draratra.android.widget.NickNameTextview tvUserName =
                    (com.draratra.android.widget.NickNameTextview) u3.c_2.a(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_visited_time;
            TextView tvUserVisitedTime = (TextView) u3.c_2.a(rootView, id);
            if (tvUserVisitedTime == null) {
                break missingId;
            }

            // Both rootView and clPkSelect receive the same root instance.
            return new VisitorItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, blurView,
                    clPkSelect, imgRoleTag, imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvUserId,
                    tvUserName, tvUserVisitedTime);
        }
        // This is reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
