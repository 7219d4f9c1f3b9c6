package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.draratra.modules.moment.MomentResources;

import f.o0_2;
import f.q0_2;

import u3.b_2;
import u3.c_2;

/**
 * View binding for adapter_dynamic_list_image: a ConstraintLayout root holding one
 * ShapeableImageView.
 */
public final class AdapterDynamicListImageBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ShapeableImageView avatarImage;

  public AdapterDynamicListImageBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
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
  public static AdapterDynamicListImageBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AdapterDynamicListImageBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches separately. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(MomentResources.Layout.adapter_dynamic_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AdapterDynamicListImageBinding bind(@o0_2 View rootView) {
    int id;
    // Leaving the labelled block leaves id holding the missing view's id, which is named in the
    // exception.
    missingId: {
      id = MomentResources.Id.id_image_view;
      ShapeableImageView avatarImage = (ShapeableImageView) c_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout.
      return new AdapterDynamicListImageBinding((ConstraintLayout) rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
