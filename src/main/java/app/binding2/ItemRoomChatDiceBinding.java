/*
 * Binds item_room_chat_dice, a ConstraintLayout holding a FrameLayout content area and an
 * ImageView. inflate creates the view tree and calls bind, which finds both children by id under
 * the root. The first missing one ends the labeled block, and the shared exit turns its id into a
 * resource name for the NullPointerException message.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ItemRoomChatDiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idContentLayout;

  @NonNull
  public final ImageView idImageView;

  public ItemRoomChatDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idContentLayout, @NonNull ImageView idImageView) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.idImageView = idImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated root; the parent is only used for
    // layout params, and attachment follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_chat_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatDiceBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last, which after a break is the one that was not found.
    int id;
    missingId: {
      id = R.id.id_content_layout;
      FrameLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      ImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemRoomChatDiceBinding((ConstraintLayout) rootView, idContentLayout, idImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
