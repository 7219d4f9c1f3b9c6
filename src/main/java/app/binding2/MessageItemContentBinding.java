package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.ChatFlowReactView;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Typed references to the children of message_adapter_item_content. bind creates an instance only
 * after every child lookup has returned non-null.
 */
public final class MessageItemContentBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final UnreadCountTextView audioUnread;

  @o0_2
  public final TextView isReadTv;

  @o0_2
  public final UserIconView leftUserIconView;

  @o0_2
  public final RelativeLayout messageContentLayout;

  @o0_2
  public final ProgressBar messageSendingPb;

  @o0_2
  public final ImageView messageStatusIv;

  @o0_2
  public final TextView messageTopTimeTv;

  @o0_2
  public final MaxWidthLinearLayout msgArea;

  @o0_2
  public final LinearLayout msgAreaAndReply;

  @o0_2
  public final MaxWidthFrameLayout msgContentFl;

  @o0_2
  public final LinearLayout msgContentLl;

  @o0_2
  public final TextView msgDetailTimeTv;

  @o0_2
  public final LinearLayout msgReplyDetailFl;

  @o0_2
  public final MaxWidthFrameLayout quoteContentFl;

  @o0_2
  public final ChatFlowReactView reactsView;

  @o0_2
  public final TextView replyNum;

  @o0_2
  public final RelativeLayout rightGroupLayout;

  @o0_2
  public final UserIconView rightUserIconView;

  @o0_2
  public final CheckBox selectCheckbox;

  @o0_2
  public final MaxWidthFrameLayout translateContentFl;

  @o0_2
  public final TextView userNameTv;

  /**
   * Takes the root followed by each child, in the order bind passes them. When bind builds it,
   * rootView and messageContentLayout are the same object.
   */
  public MessageItemContentBinding(@o0_2 RelativeLayout rootView,
      @o0_2 UnreadCountTextView audioUnread, @o0_2 TextView isReadTv,
      @o0_2 UserIconView leftUserIconView, @o0_2 RelativeLayout messageContentLayout,
      @o0_2 ProgressBar messageSendingPb, @o0_2 ImageView messageStatusIv,
      @o0_2 TextView messageTopTimeTv, @o0_2 MaxWidthLinearLayout msgArea,
      @o0_2 LinearLayout msgAreaAndReply, @o0_2 MaxWidthFrameLayout msgContentFl,
      @o0_2 LinearLayout msgContentLl, @o0_2 TextView msgDetailTimeTv,
      @o0_2 LinearLayout msgReplyDetailFl, @o0_2 MaxWidthFrameLayout quoteContentFl,
      @o0_2 ChatFlowReactView reactsView, @o0_2 TextView replyNum,
      @o0_2 RelativeLayout rightGroupLayout, @o0_2 UserIconView rightUserIconView,
      @o0_2 CheckBox selectCheckbox, @o0_2 MaxWidthFrameLayout translateContentFl,
      @o0_2 TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.messageContentLayout = messageContentLayout;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgDetailTimeTv = msgDetailTimeTv;
    this.msgReplyDetailFl = msgReplyDetailFl;
    this.quoteContentFl = quoteContentFl;
    this.reactsView = reactsView;
    this.replyNum = replyNum;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.translateContentFl = translateContentFl;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same object as h(), but typed as RelativeLayout, so callers need no cast.
   */
  @o0_2
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root have no container to build layout
   * params from, so they are dropped.
   */
  @o0_2
  public static MessageItemContentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MessageItemContentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the new root rather than parent, and
    // bind needs that root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView, so if a child is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The first one missing ends the search and is
   * named in the exception.
   */
  @o0_2
  public static MessageItemContentBinding bind(@o0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block. Reaching the end of the block means every child
    // was found, and the method returns from inside it.
    missingId: {
      id = R.id.audio_unread;
      UnreadCountTextView audioUnread = (UnreadCountTextView) c_2.a(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = (TextView) c_2.a(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = (UserIconView) c_2.a(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // The root itself fills this role, so there is no lookup and id is unchanged. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before the later lookups run.
      RelativeLayout messageContentLayout = (RelativeLayout) rootView;

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = (ProgressBar) c_2.a(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = (ImageView) c_2.a(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = (TextView) c_2.a(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = (MaxWidthLinearLayout) c_2.a(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = (LinearLayout) c_2.a(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = (MaxWidthFrameLayout) c_2.a(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = (LinearLayout) c_2.a(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_detail_time_tv;
      TextView msgDetailTimeTv = (TextView) c_2.a(rootView, id);
      if (msgDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_reply_detail_fl;
      LinearLayout msgReplyDetailFl = (LinearLayout) c_2.a(rootView, id);
      if (msgReplyDetailFl == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = (MaxWidthFrameLayout) c_2.a(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reacts_view;
      ChatFlowReactView reactsView = (ChatFlowReactView) c_2.a(rootView, id);
      if (reactsView == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = (TextView) c_2.a(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = (RelativeLayout) c_2.a(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = (UserIconView) c_2.a(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = (CheckBox) c_2.a(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.translate_content_fl;
      MaxWidthFrameLayout translateContentFl = (MaxWidthFrameLayout) c_2.a(rootView, id);
      if (translateContentFl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) c_2.a(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView and messageContentLayout are passed here as the same object.
      return new MessageItemContentBinding((RelativeLayout) rootView, audioUnread, isReadTv,
          leftUserIconView, messageContentLayout, messageSendingPb, messageStatusIv,
          messageTopTimeTv, msgArea, msgAreaAndReply, msgContentFl, msgContentLl, msgDetailTimeTv,
          msgReplyDetailFl, quoteContentFl, reactsView, replyNum, rightGroupLayout,
          rightUserIconView, selectCheckbox, translateContentFl, userNameTv);
    }
    // Only reached through a break, so id is the first child that came back null. For example, if
    // audio_unread is found but is_read_tv is not, the message names is_read_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
