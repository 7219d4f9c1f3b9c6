/*
 * Binds the item_album_user tree, a ConstraintLayout root holding a content ConstraintLayout, an
 * album picture ImageView and a delete ImageView. inflate builds the tree and passes the root to
 * bind. bind looks up cl_content_layout, iv_album_pic and iv_delete in that order. It returns the
 * binding when all three are present and otherwise throws a NullPointerException with the full
 * resource name of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemAlbumUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ImageView ivAlbumPic;

  @NonNull
  public final ImageView ivDelete;

  public ItemAlbumUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ImageView ivAlbumPic,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivAlbumPic = ivAlbumPic;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; with attachToParent true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content_layout;
      // clContentLayout is found below the root, so it is a separate view from rootView even
      // though both are ConstraintLayouts.
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_album_pic;
      ImageView ivAlbumPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemAlbumUserBinding((ConstraintLayout) rootView, clContentLayout, ivAlbumPic,
          ivDelete);
    }
    // Gives a name of the form package:id/iv_delete rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
