package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds the item_room_chat_text layout; both child views are required and are fixed once the
 * binding is built.
 */
public final class ItemRoomChatTextBinding implements ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final ImageView chatBackground;

  @annotation.NonNull
  public final AppCompatTextView tvMsgContent;

  public ItemRoomChatTextBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull ImageView chatBackground, @annotation.NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.tvMsgContent = tvMsgContent;
  }

  @annotation.NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static ItemRoomChatTextBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static ItemRoomChatTextBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added below only when
    // attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static ItemRoomChatTextBinding bind(@annotation.NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // id keeps the last lookup tried, so after a break it names the first view not found.
    missingId: {
      id = R.Id.chatBackground;
      ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.Id.tv_msg_content;
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRoomChatTextBinding((ConstraintLayout) rootView, chatBackground, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
