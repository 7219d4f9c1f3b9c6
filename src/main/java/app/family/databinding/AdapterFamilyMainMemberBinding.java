/*
 * View binding for a family member item whose ConstraintLayout root holds a LoadImageView avatar,
 * an image view and a text view. inflate inflates the layout against the optional parent without
 * attaching, adds the root itself when attachToParent is true, and hands the root to bind. bind
 * resolves the three children in a fixed order and stops at the first one that is missing.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.support.sources.weight.LoadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFamilyMainMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView avatar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  public AdapterFamilyMainMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView avatar, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyMainMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyMainMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below is the single place
    // the root gets attached.
    View root = inflater.inflate(FamilyResourceIds.LayoutIds.adapter_family_main_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyMainMemberBinding bind(@NonNull View rootView) {
    int id;
    // The avatar, the image view and the text view are checked in that order. If, for example, the
    // image view is absent, id still holds id_image_view when the block is left, and the text view
    // is never searched.
    missingId: {
      id = FamilyResourceIds.ViewIds.id_avatar;
      LoadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new AdapterFamilyMainMemberBinding((ConstraintLayout) rootView, avatar, imageView,
          textView);
    }
    // Reached only through a break, so id is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
