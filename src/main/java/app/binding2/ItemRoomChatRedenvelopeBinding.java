/*
 * Binds the red envelope chat item: a ConstraintLayout root with one required image view. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind, which fails with
 * an exception naming the image view's id if that view is absent.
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

public final class ItemRoomChatRedenvelopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedenvelopeMsg;

  public ItemRoomChatRedenvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedenvelopeMsg) {
    this.rootView = rootView;
    this.ivRedenvelopeMsg = ivRedenvelopeMsg;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_room_chat_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatRedenvelopeBinding bind(@NonNull View rootView) {
    int id = R.id.iv_redenvelope_msg;
    ImageView ivRedenvelopeMsg = ViewBindings.findChildViewById(rootView, id);
    // A single lookup needs no labeled block, so the missing view is reported here at once.
    if (ivRedenvelopeMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
    return new ItemRoomChatRedenvelopeBinding((ConstraintLayout) rootView, ivRedenvelopeMsg);
  }
}
