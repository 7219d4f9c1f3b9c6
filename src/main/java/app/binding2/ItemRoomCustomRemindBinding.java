/*
 * Binds the item_room_custom_remind layout to typed references: a ConstraintLayout root with a
 * LinearLayout, an ImageView and a TextView beneath it. inflate builds the view tree and hands its
 * root to bind. bind checks the three children in turn and then passes them to the constructor, so
 * a returned binding never holds a null field. A missing child stops bind with a
 * NullPointerException that names its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomCustomRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id_content_layout; the field drops the id_ prefix.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound from iv_adapter_room_chat_remind_flag.
   */
  @NonNull
  public final ImageView remindFlag;

  @NonNull
  public final TextView msgContent;

  public ItemRoomCustomRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout idContentLayout, @NonNull ImageView ivAdapterRoomChatRemindFlag,
      @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.contentLayout = idContentLayout;
    this.remindFlag = ivAdapterRoomChatRemindFlag;
    this.msgContent = tvMsgContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCustomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCustomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root. When attachToParent is
    // true, the root is added to the parent in the next step.
    View root = inflater.inflate(R.layout.item_room_custom_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCustomRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in this order and stop at the first miss. For example, if the
      // content layout and the image are found but tv_msg_content is not, id holds
      // R.id.tv_msg_content when the block is left, and the message names it.
      id = R.id.id_content_layout;
      LinearLayout idContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_adapter_room_chat_remind_flag;
      ImageView ivAdapterRoomChatRemindFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterRoomChatRemindFlag == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so bind throws ClassCastException
      // for any other root type.
      return new ItemRoomCustomRemindBinding((ConstraintLayout) rootView, idContentLayout,
          ivAdapterRoomChatRemindFlag, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
