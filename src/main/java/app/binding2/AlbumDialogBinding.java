package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.draratra.android.R;
import viewbinding.ViewBinding;

public final class AlbumDialogBinding implements ViewBinding {
  @annotation.NonNull
  public final ShapeRecyclerView rootView;

  @annotation.NonNull
  public final ShapeRecyclerView albumList;

  public AlbumDialogBinding(@annotation.NonNull ShapeRecyclerView rootView,
      @annotation.NonNull ShapeRecyclerView albumList) {
    this.rootView = rootView;
    this.albumList = albumList;
  }

  @annotation.NonNull
  public ShapeRecyclerView getRootView() {
    return rootView;
  }

  @annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static AlbumDialogBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static AlbumDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static AlbumDialogBinding bind(@annotation.NonNull View rootView) {
    // Without this a null root would pass both casts, since casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the list, so no child lookup is done; albumList and rootView are
    // the same object.
    ShapeRecyclerView rvAlbumList = (ShapeRecyclerView) rootView;

    return new AlbumDialogBinding((ShapeRecyclerView) rootView, rvAlbumList);
  }
}
