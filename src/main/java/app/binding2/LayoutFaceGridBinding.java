package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;

/**
 * Binding for layout_face_grid, whose only view is the root GridView. No child lookup can fail.
 */
public final class LayoutFaceGridBinding implements b_2 {

  @o0_2
  public final GridView rootView;

  @o0_2
  public final GridView chartFaceGv;

  public LayoutFaceGridBinding(@o0_2 GridView rootView, @o0_2 GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @o0_2
  public GridView getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static LayoutFaceGridBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static LayoutFaceGridBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the GridView itself, not the parent.
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LayoutFaceGridBinding bind(@o0_2 View rootView) {
    // A null root is rejected here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root view itself.
    GridView chartFaceGv = (GridView) rootView;
    // Both fields hold one object. A root that is not a GridView fails the cast above with
    // ClassCastException.
    return new LayoutFaceGridBinding((GridView) rootView, chartFaceGv);
  }
}
