package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;

/**
 * The image_preview_item layout is a single PhotoView, so rootView and imagePreview are the same
 * object.
 */
public final class ImagePreviewItemBinding implements b_2 {
  @o0_2
  public final PhotoView rootView;

  @o0_2
  public final PhotoView imagePreview;

  public ImagePreviewItemBinding(@o0_2 PhotoView rootView, @o0_2 PhotoView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @o0_2
  public PhotoView getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ImagePreviewItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImagePreviewItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImagePreviewItemBinding bind(@o0_2 View rootView) {
    // Checked explicitly because no lookup runs first that would fail on a null root. A null root
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PhotoView.
    PhotoView imagePreview = (PhotoView) rootView;

    return new ImagePreviewItemBinding((PhotoView) rootView, imagePreview);
  }
}
