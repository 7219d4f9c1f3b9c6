/*
 * Binds the album dialog layout, whose root view is itself the list, so bind needs no child
 * lookups. inflate builds the layout and passes it to bind, which casts the root and uses it for
 * both fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;

public final class AlbumDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShapeRecyclerView rootView;

  /**
   * Holds the same object as rootView, not a child of it.
   */
  @androidx.annotation.NonNull
  public final ShapeRecyclerView albumList;

  public AlbumDialogBinding(@androidx.annotation.NonNull ShapeRecyclerView rootView,
      @androidx.annotation.NonNull ShapeRecyclerView albumList) {
    this.rootView = rootView;
    this.albumList = albumList;
  }

  @androidx.annotation.NonNull
  public ShapeRecyclerView getRootView() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AlbumDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AlbumDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the attach happens only through addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AlbumDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Reports a null root by name here instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ShapeRecyclerView.
    ShapeRecyclerView rvAlbumList = (ShapeRecyclerView) rootView;

    return new AlbumDialogBinding((ShapeRecyclerView) rootView, rvAlbumList);
  }
}
