/*
 * Binds the item_room_chat_text layout into a ViewBinding with direct references to its
 * ConstraintLayout root, an image view and a text view. inflate loads the layout and defers to
 * bind. bind finds each child by id and throws on the first one absent, so it never returns a
 * partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomChatTextBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView chatBackground;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvMsgContent;

  public ItemRoomChatTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView chatBackground, @androidx.annotation.NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.tvMsgContent = tvMsgContent;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemRoomChatTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemRoomChatTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout itself and not the parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_room_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemRoomChatTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id set to the lookup that failed. For example, if
    // chatBackground is found but tv_msg_content is not, id holds R.id.tv_msg_content and the
    // message names that entry.
    missingId: {
      id = R.id.chatBackground;
      ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // The lookup is generic, so a view with this id that is not an AppCompatTextView throws
      // ClassCastException at this assignment rather than giving null.
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemRoomChatTextBinding((ConstraintLayout) rootView, chatBackground, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
