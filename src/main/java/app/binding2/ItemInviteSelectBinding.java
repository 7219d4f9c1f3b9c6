/*
 * Wraps the item_invite_select layout with typed references to its root, the invite button, the
 * avatar image and the NickNameTextview for the user name. inflate builds the tree and passes it
 * to bind. bind looks up three children by id. The clPkSelect field is not looked up; it is the
 * root view itself, so rootView and clPkSelect refer to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteSelectBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInviteAnchor;

  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NickNameTextview tvUserName;

  /**
   * Assigns the views as given. When built through bind, rootView and clPkSelect hold the same
   * ConstraintLayout, so a change made through either field affects the other.
   */
  public ItemInviteSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInviteAnchor,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView ivAvatar,
      @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.btnInviteAnchor = btnInviteAnchor;
    this.clPkSelect = clPkSelect;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same root object as getRoot, exposed as View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemInviteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so the result is the item itself, then added to
   * parent only when asked. This path needs a non-null parent.
   */
  @NonNull
  public static ItemInviteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only three lookups can fail: btn_invite_anchor, iv_avatar and tv_user_name, checked in that
    // order.
    missingId: {
      id = R.id.btn_invite_anchor;
      Button btnInviteAnchor = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInviteAnchor == null) {
        break missingId;
      }

      // The root layout itself is the selectable container.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      // clPkSelect was taken from the root without a lookup, so it cannot trigger the break. Only
      // the remaining two views can fail after this point.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The cast requires the layout to declare NickNameTextview at tv_user_name; any other
      // TextView type throws ClassCastException.
      NickNameTextview tvUserName = (NickNameTextview) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clPkSelect.
      return new ItemInviteSelectBinding((ConstraintLayout) rootView, btnInviteAnchor, clPkSelect,
          ivAvatar, tvUserName);
    }
    // Names the first of the three looked-up ids that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
