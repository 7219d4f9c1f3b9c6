/*
 * Binds the item_room_img_msg layout, a ConstraintLayout root with one ImageView. Inflate produces
 * the root and calls bind. Bind confirms that id_image_view is present before building the binding
 * and otherwise throws a NullPointerException naming it.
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

public final class ItemRoomImgMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idImageView;

  public ItemRoomImgMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idImageView) {
    this.rootView = rootView;
    this.idImageView = idImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomImgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomImgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_img_msg, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate never takes this branch because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomImgMsgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.id_image_view;
      ImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      // A binding exists only if both the root cast and the child lookup succeed.
      return new ItemRoomImgMsgBinding((ConstraintLayout) rootView, idImageView);
    }
    // With only one lookup, id here is always id_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
