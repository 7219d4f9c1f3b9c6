/*
 * Binds item_game_center, whose ConstraintLayout root also serves as clGift, plus one cover image.
 * With only one child to find, bind checks it directly instead of using a labeled block. When the
 * image is absent, it throws a NullPointerException carrying that id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draratra.android.R;

public final class ItemGameCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ShapeableImageView ivCover;

  public ItemGameCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenterBinding bind(@NonNull View rootView) {
    // clGift is the root itself, so it needs no lookup and cannot be missing; the cast throws
    // ClassCastException if the root is another type.
    ConstraintLayout clGift = (ConstraintLayout) rootView;

    int id = R.id.iv_cover;
    ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
    if (ivCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clGift reference one view, so changes made through either field affect the same
    // layout.
    return new ItemGameCenterBinding((ConstraintLayout) rootView, clGift, ivCover);
  }
}
