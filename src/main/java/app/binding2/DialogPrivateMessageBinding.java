/*
 * Gives typed access to the dialog_private_message tree: a ConstraintLayout root holding a
 * FragmentContainerView, a close ImageView and a title TextView. The inflate overloads build the
 * tree and pass its root to bind. bind finds the three children by id in order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class DialogPrivateMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView roomThemeTitle;

  public DialogPrivateMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivCloseDialog,
      @NonNull TextView roomThemeTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivCloseDialog = ivCloseDialog;
    this.roomThemeTitle = roomThemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_private_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first: if fragment_container is absent, the error names it even when the other two
      // views are absent too.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.room_theme_title;
      TextView roomThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomThemeTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogPrivateMessageBinding((ConstraintLayout) rootView, fragmentContainer,
          ivCloseDialog, roomThemeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
