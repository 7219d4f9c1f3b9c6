/*
 * Binds the adapter_dynamic_list_image layout without data binding: a ConstraintLayout root
 * holding one ShapeableImageView found by id_image_view. Both inflate overloads inflate the layout
 * and hand the root to bind, which looks up the image view and throws when it is absent.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.draratra.modules.moment.MomentResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterDynamicListImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  public AdapterDynamicListImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as a plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the layout's own root rather than the
    // parent; attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(MomentResources.Layout.adapter_dynamic_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicListImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MomentResources.Id.id_image_view;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the root view of this layout.
      return new AdapterDynamicListImageBinding((ConstraintLayout) rootView, avatarImage);
    }
    // Reached only after a failed lookup; id still holds the searched id, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
