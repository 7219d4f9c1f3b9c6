/*
 * Binds the layout_beginner_guide_item layout: a FrameLayout root with one ImageView. inflate
 * creates it and calls bind, which finds the image by id and builds the binding, or throws if the
 * image is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBeginnerGuideItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView centerImage;

  public LayoutBeginnerGuideItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView centerImage) {
    this.rootView = rootView;
    this.centerImage = centerImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the FrameLayout root typed as plain View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params without attaching
    // it. The returned view is therefore the FrameLayout root.
    View root = inflater.inflate(R.layout.layout_beginner_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure message names center_image.
      id = R.id.center_image;
      ImageView centerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutBeginnerGuideItemBinding((FrameLayout) rootView, centerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
