/*
 * Binds the forward-message layout, whose root LinearLayout also serves as the forwardMsgLayout
 * element, together with a title text and a content text. inflate creates the layout and hands its
 * root to bind. bind takes the layout from the root itself and looks up only the two texts,
 * throwing and naming the first one missing.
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

/** ViewBinding for {@code forward_msg_holder.xml} layout resource. */
public final class ForwardMsgHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root: bind assigns the root view itself here, so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout forwardMsgLayout;

  @NonNull
  public final TextView forwardContentText;

  @NonNull
  public final TextView forwardTitleText;

  /**
   * forwardMsgLayout and rootView are expected to be the same view, as bind passes them.
   */
  public ForwardMsgHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardMsgLayout, @NonNull TextView msgForwardContent,
      @NonNull TextView msgForwardTitle) {
    this.root = rootView;
    this.forwardMsgLayout = forwardMsgLayout;
    this.forwardContentText = msgForwardContent;
    this.forwardTitleText = msgForwardTitle;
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
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the LinearLayout root, which bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.forward_msg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardMsgHolderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the root is this element. The cast runs before any child
      // check, so a root that is not a LinearLayout throws ClassCastException before any
      // missing-view error.
      LinearLayout forwardMsgLayout = (LinearLayout) rootView;

      // The content text is checked before the title, so if both are absent the message names
      // msg_forward_content.
      id = R.id.msg_forward_content;
      TextView msgForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardContent == null) {
        break missingId;
      }

      id = R.id.msg_forward_title;
      TextView msgForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardTitle == null) {
        break missingId;
      }

      // The root is passed twice on purpose, once as the binding root and once as
      // forwardMsgLayout.
      return new ForwardMsgHolderBinding((LinearLayout) rootView, forwardMsgLayout,
          msgForwardContent, msgForwardTitle);
    }
    // Reached only through a break, with id set to the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
