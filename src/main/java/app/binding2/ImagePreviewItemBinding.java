/*
 * Wraps the image_preview_item layout, whose root is itself a PhotoView, so the binding exposes
 * that one view under two fields. inflate builds the tree and passes it to bind, which only checks
 * for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView imagePreview;

  public ImagePreviewItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds in Java and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. The cast throws ClassCastException if the inflated root is any
    // other view type.
    PhotoView imagePreview = (PhotoView) rootView;

    return new ImagePreviewItemBinding((PhotoView) rootView, imagePreview);
  }
}
