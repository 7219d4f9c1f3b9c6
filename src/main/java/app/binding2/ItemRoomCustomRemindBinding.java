package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the root and the three required children of item_room_custom_remind. All are set once in
 * bind and never change after that.
 */
public final class ItemRoomCustomRemindBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final LinearLayout contentLayout;

  @o0_2
  public final ImageView remindFlag;

  @o0_2
  public final TextView msgContent;

  public ItemRoomCustomRemindBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 LinearLayout idContentLayout, @o0_2 ImageView ivAdapterRoomChatRemindFlag,
      @o0_2 TextView tvMsgContent) {
    this.rootView = rootView;
    this.contentLayout = idContentLayout;
    this.remindFlag = ivAdapterRoomChatRemindFlag;
    this.msgContent = tvMsgContent;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ItemRoomCustomRemindBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters and never attaches. addView runs here
   * only on request, and a null parent with attachToParent true fails there.
   */
  @o0_2
  public static ItemRoomCustomRemindBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_custom_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemRoomCustomRemindBinding bind(@o0_2 View rootView) {
    // Set before each lookup, so the exception below names the first view that came back null.
    int id;
    missingId: {
      id = R.id.id_content_layout;
      LinearLayout idContentLayout = (LinearLayout) c_2.a(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_adapter_room_chat_remind_flag;
      ImageView ivAdapterRoomChatRemindFlag = (ImageView) c_2.a(rootView, id);
      if (ivAdapterRoomChatRemindFlag == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) c_2.a(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRoomCustomRemindBinding((ConstraintLayout) rootView, idContentLayout,
          ivAdapterRoomChatRemindFlag, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
