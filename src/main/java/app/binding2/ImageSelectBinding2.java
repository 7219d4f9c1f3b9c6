/*
 * Binds the image selection layout, whose LinearLayout root holds a RecyclerView grid and a
 * MinimalistTitleBar. inflate reads core_minimalist_activity_image_select_layout and passes its
 * root to bind, which finds the grid first and then the title bar. Any absent child stops the
 * binding with a NullPointerException naming that child's id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

public final class ImageSelectBinding2 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView imageSelectGrid;

  /**
   * Typed as MinimalistTitleBar, so the view with id image_select_title must be that class or a
   * subclass.
   */
  @androidx.annotation.NonNull
  public final MinimalistTitleBar imageSelectTitle;

  public ImageSelectBinding2(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView imageSelectGrid,
      @androidx.annotation.NonNull MinimalistTitleBar imageSelectTitle) {
    this.rootView = rootView;
    this.imageSelectGrid = imageSelectGrid;
    this.imageSelectTitle = imageSelectTitle;
  }

  @androidx.annotation.NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
  
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ImageSelectBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so attachToParent is false and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImageSelectBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_minimalist_activity_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImageSelectBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_select_grid;
      // The lookup order decides the error: the grid is checked before the title, so a layout
      // missing both reports image_select_grid.
      RecyclerView imageSelectGrid = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageSelectGrid == null) {
        break missingId;
      }

      id = R.id.image_select_title;
      MinimalistTitleBar imageSelectTitle = (MinimalistTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageSelectTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, so a root of another ViewGroup type throws
      // ClassCastException after both children were found.
      return new ImageSelectBinding2((LinearLayout) rootView, imageSelectGrid, imageSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
