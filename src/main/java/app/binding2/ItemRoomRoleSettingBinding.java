/*
 * Binds the item_room_role_setting layout, whose ConstraintLayout root is exposed twice, as
 * rootView and as clRoot, along with a role tag ImageView and a role TextView. bind looks up the
 * two children by id and throws with the name of the first one missing. inflate produces the tree
 * and hands it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomRoleSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRoleTag;

  @NonNull
  public final TextView tvRole;

  public ItemRoomRoleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRoleTag, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRoleTag = ivRoleTag;
    this.tvRole = tvRole;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRoleSettingBinding bind(@NonNull View rootView) {
    // clRoot is the root view itself, not a child, so it needs no lookup. This cast runs before
    // any child lookup, so a root of the wrong type throws ClassCastException even when both
    // children are present.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_role_tag;
      ImageView ivRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleTag == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // rootView and clRoot end up as the same object, so a change made through either field
      // affects the one view.
      return new ItemRoomRoleSettingBinding((ConstraintLayout) rootView, clRoot, ivRoleTag,
          tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRoomRoleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_room_role_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
