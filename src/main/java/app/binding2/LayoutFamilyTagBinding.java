/*
 * Binds the layout_family_tag layout: a ConstraintLayout root, also exposed as clParent, holding
 * an SVGAImageView and a text view found by id. bind resolves them in order and throws on the
 * first missing one, so a returned binding always holds all four references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFamilyTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, with the same ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final SVGAImageView ivFamilyIcon;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  public LayoutFamilyTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull SVGAImageView ivFamilyIcon,
      @NonNull AppCompatTextView tvFamilyName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyName = tvFamilyName;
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
  public static LayoutFamilyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the tag's root, then attach by hand only
    // when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_family_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_family_icon;
      SVGAImageView ivFamilyIcon = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      // Reached only after iv_family_icon was found; id is overwritten so a failure here reports
      // tv_family_name.
      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      return new LayoutFamilyTagBinding((ConstraintLayout) rootView, clParent, ivFamilyIcon,
          tvFamilyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
