/*
 * Binds the help dialog layout: its root ConstraintLayout, a close icon and a title text. inflate
 * creates the layout and passes its root to bind. bind looks up both children and throws, naming
 * the first one it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/** ViewBinding for {@code dialog_rocket_center_help.xml} layout resource. */
public final class DialogRocketCenterHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeDialogIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given; bind is the only caller in this class that resolves them.
   */
  public DialogRocketCenterHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView title) {
    this.root = rootView;
    this.closeDialogIcon = ivCloseDialog;
    this.titleText = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public View asView() {
    return root;
  }

  @NonNull
  public static DialogRocketCenterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRocketCenterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the dialog layout's own root comes back; a non-null
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.dialog_rocket_center_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRocketCenterHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The close icon is checked first, so if both children are absent the message names
    // iv_close_dialog.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The title ID is taken from a library's R class rather than the app's own; the lookup still
      // searches only the views under rootView for that integer ID.
      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogRocketCenterHelpBinding((ConstraintLayout) rootView, ivCloseDialog, title);
    }
    // Reached only through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
