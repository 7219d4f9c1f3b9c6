/*
 * Wraps the layout_face_grid layout, whose top element is a GridView. Both fields point at that
 * one root view. bind performs no child lookups, so apart from a null or wrongly typed root it
 * always returns a binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutFaceGridBinding implements ViewBinding {

  @NonNull
  public final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  /**
   * rootView and chartFaceGv are expected to be the same GridView when built through bind.
   */
  public LayoutFaceGridBinding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, then adds to parent only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceGridBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root view itself.
    GridView chartFaceGv = (GridView) rootView;
    // Both casts throw ClassCastException if the root is not a GridView.
    return new LayoutFaceGridBinding((GridView) rootView, chartFaceGv);
  }
}
