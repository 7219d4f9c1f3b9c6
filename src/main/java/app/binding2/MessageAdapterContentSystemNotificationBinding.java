/*
 * Binds the system-notification message content: a title, a description and a link text inside a
 * root LinearLayout. inflate creates the layout and passes its root to bind. bind looks up the
 * three texts in order. It either builds the binding or throws, naming the first ID it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/** ViewBinding for {@code message_adapter_content_system_notification.xml} layout resource. */
public final class MessageAdapterContentSystemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * All three texts are plain TextViews here; bind sets no text, so their contents come from the
   * layout until a caller fills them.
   */
  @NonNull
  public final TextView messageDescText;

  @NonNull
  public final TextView messageLinkText;

  @NonNull
  public final TextView messageTitleText;

  /**
   * Stores the root and the three texts exactly as passed; parameter order is description, link,
   * title, so a caller building this directly must keep that order.
   */
  public MessageAdapterContentSystemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageDesc, @NonNull TextView tvMessageLink,
      @NonNull TextView tvMessageTitle) {
    this.root = rootView;
    this.messageDescText = tvMessageDesc;
    this.messageLinkText = tvMessageLink;
    this.messageTitleText = tvMessageTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public View asView() {
    return root;
  }

  @NonNull
  public static MessageAdapterContentSystemNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentSystemNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root rather than parent; a
    // non-null parent still gives it layout params.
    View root = inflater.inflate(R.layout.message_adapter_content_system_notification, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentSystemNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The description is checked first and the title last, so if both desc and title are absent
      // the message names tv_message_desc.
      id = R.id.tv_message_desc;
      TextView tvMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_link;
      TextView tvMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLink == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three texts are found; any other root type
      // throws ClassCastException here.
      return new MessageAdapterContentSystemNotificationBinding((LinearLayout) rootView,
          tvMessageDesc, tvMessageLink, tvMessageTitle);
    }
    // Reached only through a break, with id set to the text view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
