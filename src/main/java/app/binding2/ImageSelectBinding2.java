package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

/**
 * Binding for the image select screen: a grid and a title bar under a LinearLayout root.
 */
public final class ImageSelectBinding2 implements u3.b_2 {
  @f.o0_2
  public final LinearLayout rootView;

  @f.o0_2
  public final RecyclerView imageSelectGrid;

  @f.o0_2
  public final MinimalistTitleBar imageSelectTitle;

  public ImageSelectBinding2(@f.o0_2 LinearLayout rootView,
      @f.o0_2 RecyclerView imageSelectGrid,
      @f.o0_2 MinimalistTitleBar imageSelectTitle) {
    this.rootView = rootView;
    this.imageSelectGrid = imageSelectGrid;
    this.imageSelectTitle = imageSelectTitle;
  }

  @f.o0_2
  public LinearLayout getRootView() {
    return rootView;
  }
  
  @Override
  @f.o0_2
  public View h() {
    return rootView;
  }

  @f.o0_2
  public static ImageSelectBinding2 inflate(@f.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.o0_2
  public static ImageSelectBinding2 inflate(@f.o0_2 LayoutInflater inflater,
      @f.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.core_minimalist_activity_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. image_select_grid is checked first, so it is the id reported
   * when both views are missing.
   */
  @f.o0_2
  public static ImageSelectBinding2 bind(@f.o0_2 View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_select_grid;
      RecyclerView imageSelectGrid = (RecyclerView) u3.c_2.a(rootView, id);
      if (imageSelectGrid == null) {
        break missingId;
      }

      id = R.id.image_select_title;
      MinimalistTitleBar imageSelectTitle = (MinimalistTitleBar) u3.c_2.a(rootView, id);
      if (imageSelectTitle == null) {
        break missingId;
      }

      return new ImageSelectBinding2((LinearLayout) rootView, imageSelectGrid, imageSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
