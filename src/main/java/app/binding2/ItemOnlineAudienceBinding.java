/*
 * Holds the views of one online-audience list item: the root ConstraintLayout plus seven children
 * found by id. inflate inflates the item layout and passes the root to bind. bind looks up
 * imgRoleTag, iv_arrow, iv_avatar, iv_gender, ll_role_tag, tv_user_id and tv_user_name in that
 * order and throws on the first one absent, naming it. The rootView and clPkSelect fields refer to
 * the same ConstraintLayout, because bind takes clPkSelect from the root instead of searching for
 * it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.support.sources.weight.NicknameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnlineAudienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView imgRoleTag;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llRoleTag;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final NicknameView tvUserName;

  public ItemOnlineAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull LinearLayout llRoleTag, @NonNull TextView tvUserId,
      @NonNull NicknameView tvUserName) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.imgRoleTag = imgRoleTag;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llRoleTag = llRoleTag;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the layout params resolve against it;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_online_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceBinding bind(@NonNull View rootView) {
    // clPkSelect is the root itself cast, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup runs.
    ConstraintLayout clPkSelect = (ConstraintLayout) rootView;
    // id holds the view being looked up so a failure can name it
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id at
    // the failing entry; for example, with the avatar missing after imgRoleTag and iv_arrow were
    // found, id still holds R.id.iv_avatar and the message names it.
    missingId: {
      id = R.id.imgRoleTag;
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NicknameView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the binding is
      // set.
      return new ItemOnlineAudienceBinding((ConstraintLayout) rootView, clPkSelect, imgRoleTag,
          ivArrow, ivAvatar, ivGender, llRoleTag, tvUserId, tvUserName);
    }
    // The error names only the first missing id in lookup order; any later ids that are also
    // absent are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
