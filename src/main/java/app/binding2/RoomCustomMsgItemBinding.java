/*
 * Wraps the item_room_custom_msg layout, a ConstraintLayout root with one required
 * AppCompatTextView. inflate creates the tree, and bind looks up that single child, throwing a
 * NullPointerException that names the ID when it is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCustomMsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView idTextView;

  public RoomCustomMsgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView idTextView) {
    this.rootView = rootView;
    this.idTextView = idTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_custom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCustomMsgItemBinding bind(@NonNull View rootView) {
    int id = R.id.id_text_view;
    // The lookup searches below the root; a view that matches this ID but is not an
    // AppCompatTextView fails this assignment with ClassCastException.
    AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
    if (idTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // With only one child there is no labeled block, and the root is cast only after that child
    // has been found.
    return new RoomCustomMsgItemBinding((ConstraintLayout) rootView, idTextView);
  }
}
