/*
 * Binds the item_guild_invitation layout: avatar, gender and two role-tag images, a role-tag
 * container, a user id, a name view and an invitation text. inflate with a parent gives the root
 * that parent's LayoutParams without attaching it unless asked. bind then checks eight child ids
 * in order and throws on the first absent one. The root ConstraintLayout is exposed both as
 * rootView and as clPkSelect.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGuildInvitationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child: bind casts the root itself into this field, so clPkSelect and rootView
     * are the same object and no child lookup is made for it.
     */
    @NonNull
    public final ConstraintLayout clPkSelect;

    @NonNull
    public final ImageView imgRoleTag;

    @NonNull
    public final ImageView imgRoleTag2;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final LinearLayout llRoleTag;

    @NonNull
    public final AppCompatTextView tvGuildInvitationInfo;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final NickNameTextview tvUserName;

    /**
     * imgRoleTag, imgRoleTag2, ivAvatar and ivGender are all ImageView, so reordering them in a
     * call compiles silently; the argument list in bind mirrors this order.
     */
    public ItemGuildInvitationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
            @NonNull ImageView imgRoleTag2, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
            @NonNull LinearLayout llRoleTag, @NonNull AppCompatTextView tvGuildInvitationInfo,
            @NonNull TextView tvUserId, @NonNull NickNameTextview tvUserName) {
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

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static ItemGuildInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuildInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's LayoutParams while
        // leaving attachment to the addView call below or to the caller.
        View root = inflater.inflate(R.layout.item_guild_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuildInvitationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing id can be reported; the child search
            // would not find the root's own id in any case.
            ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

            id = R.id.imgRoleTag;
            ImageView imgRoleTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoleTag2;
            ImageView imgRoleTag2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRoleTag2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ll_role_tag;
            LinearLayout llRoleTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoleTag == null) {
                break missingId;
            }

            id = R.id.tv_guild_invitation_info;
            AppCompatTextView tvGuildInvitationInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuildInvitationInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            NickNameTextview tvUserName = (NickNameTextview) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemGuildInvitationBinding((ConstraintLayout) rootView, clPkSelect,
                    imgRoleTag, imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvGuildInvitationInfo,
                    tvUserId, tvUserName);
        }
        // Example: if tv_user_id is absent, id holds R.id.tv_user_id at the break and the message
        // reads "Missing required view with ID: package:id/tv_user_id".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
