package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for R.layout.item_guild_invitation. clPkSelect and rootView are the same view, the
 * layout root. The other eight views are looked up by id.
 */
public final class ItemGuildInvitationBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ConstraintLayout clPkSelect;

    @o0_2
    public final ImageView imgRoleTag;

    @o0_2
    public final ImageView imgRoleTag2;

    @o0_2
    public final ImageView ivAvatar;

    @o0_2
    public final ImageView ivGender;

    @o0_2
    public final LinearLayout llRoleTag;

    @o0_2
    public final AppCompatTextView tvGuildInvitationInfo;

    @o0_2
    public final TextView tvUserId;

    @o0_2
    public final NickNameTextview tvUserName;

    public ItemGuildInvitationBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ConstraintLayout clPkSelect, @o0_2 ImageView imgRoleTag,
            @o0_2 ImageView imgRoleTag2, @o0_2 ImageView ivAvatar, @o0_2 ImageView ivGender,
            @o0_2 LinearLayout llRoleTag, @o0_2 AppCompatTextView tvGuildInvitationInfo,
            @o0_2 TextView tvUserId, @o0_2 NickNameTextview tvUserName) {
        this.rootView = rootView;
        this.clPkSelect = clPkSelect;
        this.imgRoleTag = imgRoleTag;
        this.imgRoleTag2 = imgRoleTag2;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.llRoleTag = llRoleTag;
        this.tvGuildInvitationInfo = tvGuildInvitationInfo;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static ItemGuildInvitationBinding inflate(@o0_2 LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes give no layout params. Passing the
        // container with attachToParent false keeps them without adding the view.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemGuildInvitationBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guild_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemGuildInvitationBinding bind(@o0_2 View rootView) {
        int id;
        missingId: {
            // Taken from the root before any lookup, so it needs no null check. A root that is not
            // a ConstraintLayout throws ClassCastException here, before any missing-view error can
            // occur.
            ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

            id = R.id.imgRoleTag;
            ImageView imgRoleTag = (ImageView) c_2.a(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoleTag2;
            ImageView imgRoleTag2 = (ImageView) c_2.a(rootView, id);
            if (imgRoleTag2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) c_2.a(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = (ImageView) c_2.a(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ll_role_tag;
            LinearLayout llRoleTag = (LinearLayout) c_2.a(rootView, id);
            if (llRoleTag == null) {
                break missingId;
            }

            id = R.id.tv_guild_invitation_info;
            AppCompatTextView tvGuildInvitationInfo = (AppCompatTextView) c_2.a(rootView, id);
            if (tvGuildInvitationInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) c_2.a(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            NickNameTextview tvUserName = (NickNameTextview) c_2.a(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemGuildInvitationBinding((ConstraintLayout) rootView, clPkSelect,
                    imgRoleTag, imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvGuildInvitationInfo,
                    tvUserId, tvUserName);
        }
        // Names the first view missing in lookup order, from imgRoleTag through tvUserName. The
        // name has the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
