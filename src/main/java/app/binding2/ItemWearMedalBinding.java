package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds the item_wear_medal layout; ivMedal and ivMedalAdd must both be present.
 */
public final class ItemWearMedalBinding implements ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final AppCompatImageView ivMedal;

  @annotation.NonNull
  public final AppCompatImageView ivMedalAdd;

  public ItemWearMedalBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull AppCompatImageView ivMedal, @annotation.NonNull AppCompatImageView ivMedalAdd) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivMedalAdd = ivMedalAdd;
  }

  @annotation.NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static ItemWearMedalBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static ItemWearMedalBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Adding happens below when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wear_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static ItemWearMedalBinding bind(@annotation.NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if both views are missing the exception names iv_medal.
    missingId: {
      id = R.Id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.Id.iv_medal_add;
      AppCompatImageView ivMedalAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWearMedalBinding((ConstraintLayout) rootView, ivMedal, ivMedalAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
