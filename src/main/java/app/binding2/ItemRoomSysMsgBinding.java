/*
 * Binds the room system message item, whose ConstraintLayout root holds a single AppCompatTextView
 * with id tv_msg_content. inflate inflates the layout and passes its root to bind, which finds
 * that view or throws naming it.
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

public final class ItemRoomSysMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  public ItemRoomSysMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets layout params resolve against it; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSysMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it
    int id;
    // With only one lookup, the labelled block still routes a miss to the shared throw below,
    // where id is always R.id.tv_msg_content.
    missingId: {
      id = R.id.tv_msg_content;
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemRoomSysMsgBinding((ConstraintLayout) rootView, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
