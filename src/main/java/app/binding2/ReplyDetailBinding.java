/*
 * Binds the reply-detail screen, a LinearLayout root holding a divider, a message list, the
 * replies view, an input view and a title bar. inflate creates the layout, optionally attaches it,
 * and bind resolves the five children in a fixed order, returning a binding only when all are
 * present. Callers then reach the widgets through the public fields and the root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ReplyDetailsView;

public final class ReplyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final View divideLine;
  
  @NonNull
  public final MessageRecyclerView messageView;
  
  @NonNull
  public final ReplyDetailsView repliesDetail;
  
  @NonNull
  public final InputView replyInputLayout;
  
  @NonNull
  public final TitleBarLayout replyTitle;
  
  public ReplyDetailBinding(@NonNull LinearLayout rootView, @NonNull View divideLine, @NonNull MessageRecyclerView messageView, @NonNull ReplyDetailsView repliesDetail, @NonNull InputView replyInputLayout, @NonNull TitleBarLayout replyTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.messageView = messageView;
    this.repliesDetail = repliesDetail;
    this.replyInputLayout = replyInputLayout;
    this.replyTitle = replyTitle;
  }
  
  @NonNull
  public static ReplyDetailBinding bind(@NonNull View rootView) {
    // Each step reassigns id before its lookup, so the thrown message names the first view not
    // found, in the order divider, message list, replies, input, title.
    int id = R.id.divide_line;
    // The divider is kept as a plain View, so no cast is applied and any view type with this id is
    // accepted.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view != null) {
      id = R.id.message_view;
      MessageRecyclerView messageRecyclerView = (MessageRecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView != null) {
        id = R.id.replies_detail;
        ReplyDetailsView replyDetailsView = (ReplyDetailsView)ViewBindings.findChildViewById(rootView, id);
        if (replyDetailsView != null) {
          id = R.id.reply_input_layout;
          InputView inputView = (InputView)ViewBindings.findChildViewById(rootView, id);
          if (inputView != null) {
            id = R.id.reply_title;
            TitleBarLayout titleBarLayout = (TitleBarLayout)ViewBindings.findChildViewById(rootView, id);
            // Only this innermost branch returns, and every failed check drops out to the throw
            // below. The cast of the root to LinearLayout happens last, after all five children
            // are found.
            if (titleBarLayout != null)
              return new ReplyDetailBinding((LinearLayout)rootView, view, messageRecyclerView, replyDetailsView, inputView, titleBarLayout); 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attachment, so parent only provides layout params. Setting
    // attachToParent to true requires a non-null parent.
    View view = inflater.inflate(R.layout.activity_message_reply_detail, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
