package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of layout_family_tag. Its root doubles as clParent.
 */
public final class LayoutFamilyTagBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout clParent;

  @o0_2
  public final SVGAImageView ivFamilyIcon;

  @o0_2
  public final AppCompatTextView tvFamilyName;

  /**
   * Stores references without checking them. Use bind() when views may be absent.
   */
  public LayoutFamilyTagBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout clParent, @o0_2 SVGAImageView ivFamilyIcon,
      @o0_2 AppCompatTextView tvFamilyName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyName = tvFamilyName;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static LayoutFamilyTagBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static LayoutFamilyTagBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params. The flag below decides whether it is added.
    View root = inflater.inflate(R.layout.layout_family_tag, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LayoutFamilyTagBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // clParent is the root cast, not a lookup, so it can never trigger the missing-view path.
      // rootView and clParent are the same object.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_family_icon;
      SVGAImageView ivFamilyIcon = (SVGAImageView) c_2.a(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = (AppCompatTextView) c_2.a(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      return new LayoutFamilyTagBinding((ConstraintLayout) rootView, clParent, ivFamilyIcon,
          tvFamilyName);
    }
    // Only the first missing id reaches the message, even if tv_family_name is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
