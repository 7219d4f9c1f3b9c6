/*
 * Binds the message_adapter_item_content layout, a RelativeLayout root with twenty-one named views
 * besides the root. These include two UserIconView instances, a ProgressBar, a CheckBox, a
 * ChatFlowReactView, an UnreadCountTextView, five TextView labels and several MaxWidth frame and
 * linear containers. bind looks up twenty of them one after another, keeping the id it last tried
 * so the first absent view can be reported. It builds the binding only once all are found.
 * messageContentLayout is not looked up; it is the root itself, so it and rootView are the same
 * object.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final UserIconView leftUserIconView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, so a change made through either field shows through the other.
   */
  @NonNull
  public final RelativeLayout messageContentLayout;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageTopTimeTv;

  /**
   * This field and the MaxWidthFrameLayout fields below use their own container classes. bind
   * casts to those classes, so a plain LinearLayout or FrameLayout under these ids throws
   * ClassCastException.
   */
  @NonNull
  public final MaxWidthLinearLayout msgArea;

  @NonNull
  public final LinearLayout msgAreaAndReply;

  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final TextView msgDetailTimeTv;

  @NonNull
  public final LinearLayout msgReplyDetailFl;

  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final ChatFlowReactView reactsView;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final UserIconView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final MaxWidthFrameLayout translateContentFl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Takes all twenty-two views by position, and many share a type: five TextView, three
   * MaxWidthFrameLayout, three LinearLayout and three RelativeLayout parameters. Arguments swapped
   * between two of these still compile and only show up at runtime as the wrong view behind a
   * field.
   */
  public MessageItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView isReadTv,
      @NonNull UserIconView leftUserIconView, @NonNull RelativeLayout messageContentLayout,
      @NonNull ProgressBar messageSendingPb, @NonNull ImageView messageStatusIv,
      @NonNull TextView messageTopTimeTv, @NonNull MaxWidthLinearLayout msgArea,
      @NonNull LinearLayout msgAreaAndReply, @NonNull MaxWidthFrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull TextView msgDetailTimeTv,
      @NonNull LinearLayout msgReplyDetailFl, @NonNull MaxWidthFrameLayout quoteContentFl,
      @NonNull ChatFlowReactView reactsView, @NonNull TextView replyNum,
      @NonNull RelativeLayout rightGroupLayout, @NonNull UserIconView rightUserIconView,
      @NonNull CheckBox selectCheckbox, @NonNull MaxWidthFrameLayout translateContentFl,
      @NonNull TextView userNameTv) {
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
   * Returns the same object as getRoot(), but typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Returns rootView as a plain View, for code that works with any ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. When attachToParent is true, the
    // root is added through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Twenty lookups run in field order, and a null at any step breaks out with id still naming
    // that view. For example, a layout missing both reacts_view and user_name_tv reports only
    // reacts_view, since it is tried first.
    missingId: {
      id = R.id.audio_unread;
      UnreadCountTextView audioUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // This step has no lookup and no id update. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before any later lookup runs. If the next lookup fails, the
      // error names message_sending_pb, not this field.
      RelativeLayout messageContentLayout = (RelativeLayout) rootView;

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = (MaxWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_detail_time_tv;
      TextView msgDetailTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_reply_detail_fl;
      LinearLayout msgReplyDetailFl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgReplyDetailFl == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reacts_view;
      ChatFlowReactView reactsView = (ChatFlowReactView) ViewBindings.findChildViewById(rootView, id);
      if (reactsView == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.translate_content_fl;
      MaxWidthFrameLayout translateContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateContentFl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same reference already held
      // in messageContentLayout.
      return new MessageItemContentBinding((RelativeLayout) rootView, audioUnread, isReadTv,
          leftUserIconView, messageContentLayout, messageSendingPb, messageStatusIv,
          messageTopTimeTv, msgArea, msgAreaAndReply, msgContentFl, msgContentLl, msgDetailTimeTv,
          msgReplyDetailFl, quoteContentFl, reactsView, replyNum, rightGroupLayout,
          rightUserIconView, selectCheckbox, translateContentFl, userNameTv);
    }
    // getResourceName turns the saved int id into a package:id/name string. For example, if only
    // the checkbox lookup failed, the message ends in id/select_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
