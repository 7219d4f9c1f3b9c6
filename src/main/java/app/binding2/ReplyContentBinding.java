/*
 * Binds the quoted-reply message layout, whose root is a MaxWidthLinearLayout. inflate builds the
 * layout and passes its root to bind. bind resolves five children by id, in order, and throws
 * naming the first id not found. replyContainer gets no lookup of its own: it is the root under
 * another name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplyContentBinding implements ViewBinding {
  @NonNull
  public final MaxWidthLinearLayout rootView;

  @NonNull
  public final LinearLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  /**
   * The same object as rootView, so sizing or visibility set through either field affects the
   * whole layout.
   */
  @NonNull
  public final MaxWidthLinearLayout replyContainer;

  @NonNull
  public final TextView replyContentTv;

  /**
   * Held as a plain View, so the layout may use any view type for this id without changing bind.
   */
  @NonNull
  public final View replyLine;

  @NonNull
  public final TextView senderTv;

  public ReplyContentBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull MaxWidthLinearLayout replyContainer, @NonNull TextView replyContentTv,
      @NonNull View replyLine, @NonNull TextView senderTv) {
    this.rootView = rootView;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContainer = replyContainer;
    this.replyContentTv = replyContentTv;
    this.replyLine = replyLine;
    this.senderTv = senderTv;
  }

  @NonNull
  public MaxWidthLinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only; addView below attaches it, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in the order the fields are declared: origin_msg_abs_layout, quote_frame_layout,
    // reply_content_tv, reply_line, sender_tv. The first one missing is the one reported.
    missingId: {
      id = R.id.origin_msg_abs_layout;
      LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break to the error; id keeps the value quote_frame_layout set,
      // which matters only if a later lookup fails and overwrites it. A root of another type
      // throws ClassCastException here.
      MaxWidthLinearLayout replyContainer = (MaxWidthLinearLayout) rootView;

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.reply_line;
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.sender_tv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView is passed both as the root and,
      // through replyContainer, as the container.
      return new ReplyContentBinding((MaxWidthLinearLayout) rootView, originMsgAbsLayout,
          quoteFrameLayout, replyContainer, replyContentTv, replyLine, senderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
