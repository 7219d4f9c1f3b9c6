/*
 * Binds one VIP identification item: a privilege icon and a privilege label inside a root
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up both
 * views and either builds the binding or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/** ViewBinding for {@code item_vip_identification.xml} layout resource. */
public final class ItemVipIdentificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView privilegeIcon;

  @NonNull
  public final TextView privilegeText;

  /**
   * Stores the icon and label as given; the root is kept so getRoot and asView can return it.
   */
  public ItemVipIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
    this.root = rootView;
    this.privilegeIcon = ivPrivilege;
    this.privilegeText = tvPrivilege;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public View asView() {
    return root;
  }

  @NonNull
  public static ItemVipIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item's own root is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_identification, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIdentificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The icon is checked before the text, so if both are absent the message names iv_privilege.
      id = R.id.iv_privilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemVipIdentificationBinding((ConstraintLayout) rootView, ivPrivilege,
          tvPrivilege);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
