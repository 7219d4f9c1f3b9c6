/*
 * Binds the item_wear_medal layout into a ViewBinding holding its ConstraintLayout root and two
 * image views, iv_medal and iv_medal_add. inflate loads the layout and hands its root to bind.
 * bind either returns a binding with both views set or throws, naming the first id it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWearMedalBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivMedal;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivMedalAdd;

  public ItemWearMedalBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView ivMedal, @androidx.annotation.NonNull AppCompatImageView ivMedalAdd) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivMedalAdd = ivMedalAdd;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemWearMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemWearMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout itself, while parent still supplies layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wear_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemWearMedalBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss. If iv_medal is absent, the break comes before iv_medal_add
    // is tried, so the message names iv_medal even when both are missing.
    missingId: {
      id = R.id.iv_medal;
      // The typed local forces a cast check on the found view, so a view of another class throws
      // ClassCastException instead of null.
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_add;
      AppCompatImageView ivMedalAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalAdd == null) {
        break missingId;
      }

      return new ItemWearMedalBinding((ConstraintLayout) rootView, ivMedal, ivMedalAdd);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
