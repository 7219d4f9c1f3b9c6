/*
 * Binds the room game browser dialog layout: a ShapeLinearLayout root with one WebView inside it.
 * inflate builds the layout and passes the root to bind. bind finds the WebView by id and either
 * returns a binding holding both views or throws with the id's name. The binding only holds the
 * views and sets nothing on the WebView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomGameBrowserBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShapeLinearLayout rootView;

  /**
   * The WebView found beneath the root; the binding configures nothing on it.
   */
  @androidx.annotation.NonNull
  public final WebView gameWebView;

  public DialogRoomGameBrowserBinding(@androidx.annotation.NonNull ShapeLinearLayout rootView,
      @androidx.annotation.NonNull WebView gameWebView) {
    this.rootView = rootView;
    this.gameWebView = gameWebView;
  }

  @androidx.annotation.NonNull
  public ShapeLinearLayout getRootView() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogRoomGameBrowserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogRoomGameBrowserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_room_game_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRoomGameBrowserBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.web_view_game;
      // A null result means the layout has no web_view_game below the root, which leads to the
      // exception after the block.
      WebView gameWebView = ViewBindings.findChildViewById(rootView, id);
      if (gameWebView == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast fails before a binding is returned.
      return new DialogRoomGameBrowserBinding((ShapeLinearLayout) rootView, gameWebView);
    }
    // Converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
