/*
 * Holds typed references to the views of the item_friend_request layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout without attaching it through the
 * inflater and then call bind, and bind can also wrap a view inflated elsewhere. bind checks nine
 * child views by id in a fixed order. The first id with no matching view ends the search with a
 * NullPointerException that names that resource. clPkSelect is not a child lookup; it is the cast
 * root, so it and rootView refer to the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

public final class FriendRequestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout clPkSelect;

  /**
   * Filled from the view with id imgRoleTag. The field name differs from that id, so search the
   * layout by imgRoleTag when tracing this view.
   */
  @NonNull
  public final ImageView roleTagImage;

  /**
   * Filled from the view with id imgRoleTag2, by the same renaming as roleTagImage.
   */
  @NonNull
  public final ImageView roleTagImage2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llRoleTag;

  @NonNull
  public final AppCompatTextView tvFriendAgree;

  @NonNull
  public final AppCompatTextView tvFriendReject;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final NickNameTextview tvUserName;

  /**
   * Assigns fields only, with no checks; bind is the path that guarantees each argument was
   * actually found.
   */
  public FriendRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
      @NonNull ImageView imgRoleTag2, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull LinearLayout llRoleTag, @NonNull AppCompatTextView tvFriendAgree,
      @NonNull AppCompatTextView tvFriendReject, @NonNull TextView tvUserId,
      @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.roleTagImage = imgRoleTag;
    this.roleTagImage2 = imgRoleTag2;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llRoleTag = llRoleTag;
    this.tvFriendAgree = tvFriendAgree;
    this.tvFriendReject = tvFriendReject;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects; attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_friend_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRequestItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which
    // lookup broke out.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the id checks.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.imgRoleTag;
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      id = R.id.imgRoleTag2;
      ImageView imgRoleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_role_tag;
      LinearLayout llRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoleTag == null) {
        break missingId;
      }

      id = R.id.tv_friend_agree;
      AppCompatTextView tvFriendAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAgree == null) {
        break missingId;
      }

      id = R.id.tv_friend_reject;
      AppCompatTextView tvFriendReject = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendReject == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The result of findChildViewById is cast to the declared type at this assignment, so a view
      // with this id but of another class fails with ClassCastException rather than the
      // missing-view error.
      NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FriendRequestItemBinding((ConstraintLayout) rootView, clPkSelect, imgRoleTag,
          imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvFriendAgree, tvFriendReject, tvUserId,
          tvUserName);
    }
    // Example: if tv_friend_reject is missing, the six earlier lookups pass, id is left at
    // R.id.tv_friend_reject, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
