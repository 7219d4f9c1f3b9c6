/*
 * Holds typed references to the views of the chat_layout tree, whose root is a RelativeLayout.
 * Callers reach the title bar, message list, input view, notice bars, forward and delete buttons,
 * jump-to-message bar and voice recording overlay without repeated lookups. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up every child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Once built, every field is
 * final and non-null, and getRoot returns the root passed to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

/**
 * Instances normally come from inflate or bind; the public constructor stores whatever it is given
 * without checks.
 */
public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, the same object bind received, cast to RelativeLayout, and the one getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field below is the child whose id matches its name in snake case: chatTitleBar comes from
   * R.id.chat_title_bar, and layoutAccpetCp keeps the spelling of R.id.layout_accpet_cp.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final ConstraintLayout clCpInvitation;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final LinearLayout forwardMergeButton;

  @NonNull
  public final LinearLayout forwardOneByOneButton;

  @NonNull
  public final ImageView ivCpLoverMsg;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final FrameLayout layoutAccpetCp;

  @NonNull
  public final FrameLayout layoutRefuseCp;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * bind passes the references in the order it finds them, so adding a view means changing the
   * fields, this parameter list and the call at the end of bind together.
   */
  public ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull ConstraintLayout clCpInvitation,
      @NonNull FrameLayout customLayout, @NonNull LinearLayout deleteButton,
      @NonNull LinearLayout forwardLayout, @NonNull LinearLayout forwardMergeButton,
      @NonNull LinearLayout forwardOneByOneButton, @NonNull ImageView ivCpLoverMsg,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull FrameLayout layoutAccpetCp, @NonNull FrameLayout layoutRefuseCp,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTips, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.clCpInvitation = clCpInvitation;
    this.customLayout = customLayout;
    this.deleteButton = deleteButton;
    this.forwardLayout = forwardLayout;
    this.forwardMergeButton = forwardMergeButton;
    this.forwardOneByOneButton = forwardOneByOneButton;
    this.ivCpLoverMsg = ivCpLoverMsg;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.layoutAccpetCp = layoutAccpetCp;
    this.layoutRefuseCp = layoutRefuseCp;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which the interface allows through a
   * covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created unattached and gets no LayoutParams
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind surfaces here as a NullPointerException after the tree has already
    // been inflated.
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each missing view breaks out to the error path below, while success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss; if arrow_icon is found but
      // chat_input_layout is not, id still holds R.id.chat_input_layout at the break and that name
      // is reported.
      id = R.id.arrow_icon;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view with this id exists there.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_cp_invitation;
      ConstraintLayout clCpInvitation = ViewBindings.findChildViewById(rootView, id);
      if (clCpInvitation == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forward_merge_button;
      LinearLayout forwardMergeButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardMergeButton == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one_button;
      LinearLayout forwardOneByOneButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOneButton == null) {
        break missingId;
      }

      id = R.id.iv_cp_lover_msg;
      ImageView ivCpLoverMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLoverMsg == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.layout_accpet_cp;
      FrameLayout layoutAccpetCp = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccpetCp == null) {
        break missingId;
      }

      id = R.id.layout_refuse_cp;
      FrameLayout layoutRefuseCp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuseCp == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The root is cast only after all 21 children were found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ChatLayoutBinding((RelativeLayout) rootView, arrowIcon, chatGroupApplyLayout,
          chatInputLayout, chatMessageLayout, chatNoticeLayout, chatTitleBar, clCpInvitation,
          customLayout, deleteButton, forwardLayout, forwardMergeButton, forwardOneByOneButton,
          ivCpLoverMsg, jumpMessageContent, jumpMessageLayout, layoutAccpetCp, layoutRefuseCp,
          recordingIcon, recordingTips, viewLine, voiceRecordingView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; later views are never checked, so finding
    // several missing views takes several runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
