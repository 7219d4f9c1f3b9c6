package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for layout_beginner_guide_item: a FrameLayout root holding one required image.
 */
public final class LayoutBeginnerGuideItemBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ImageView centerImage;

  public LayoutBeginnerGuideItemBinding(@o0_2 FrameLayout rootView,
      @o0_2 ImageView centerImage) {
    this.rootView = rootView;
    this.centerImage = centerImage;
  }

  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static LayoutBeginnerGuideItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout parameters from it. The root is added only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @o0_2
  public static LayoutBeginnerGuideItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_beginner_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LayoutBeginnerGuideItemBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = (ImageView) c_2.a(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      return new LayoutBeginnerGuideItemBinding((FrameLayout) rootView, centerImage);
    }
    // Reached only when the lookup returned null. The message carries the resource name of that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
