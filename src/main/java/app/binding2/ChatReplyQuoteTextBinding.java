/*
 * Binds the reply quote layout: a FrameLayout root that holds one text view. inflate builds the
 * layout and calls bind. bind looks the text view up by id and throws with that id's name if it is
 * absent, so a binding made by bind always holds both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatReplyQuoteTextBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to FrameLayout; getRoot and getRootView both return it.
   */
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final TextView textQuoteView;

  public ChatReplyQuoteTextBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull TextView textQuoteView) {
    this.rootView = rootView;
    this.textQuoteView = textQuoteView;
  }

  @androidx.annotation.NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChatReplyQuoteTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatReplyQuoteTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the addView below is the only attach. parent then only
    // shapes the root's layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_reply_quote_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatReplyQuoteTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.text_quote_tv;
      // A null result means no text_quote_tv exists below the root, which leads to the exception
      // after the block.
      TextView textQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (textQuoteView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails before any binding is made.
      return new ChatReplyQuoteTextBinding((FrameLayout) rootView, textQuoteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
