/*
 * Wraps the item_room_dice layout with typed references to its root ConstraintLayout, a
 * FrameLayout content container and an ImageView. inflate creates the tree and hands it to bind.
 * bind looks up both children by id and returns a binding only if both exist. Otherwise it throws
 * naming the missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomDiceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idContentLayout;

  @NonNull
  public final ImageView idImageView;

  /**
   * Stores the views without checks; through bind, both children are non-null.
   */
  public ItemRoomDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idContentLayout, @NonNull ImageView idImageView) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.idImageView = idImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true makes addView run,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names id_content_layout.
      id = R.id.id_content_layout;
      FrameLayout idContentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      ImageView idImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root cast assumes a ConstraintLayout top
      // element.
      return new ItemRoomDiceBinding((ConstraintLayout) rootView, idContentLayout, idImageView);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
