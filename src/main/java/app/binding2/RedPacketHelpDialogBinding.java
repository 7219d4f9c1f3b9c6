/*
 * Binds the red packet help dialog layout, a ConstraintLayout root with a single TextView. inflate
 * reads the layout and passes its root to bind, which resolves the title view or throws naming its
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.R;

public final class RedPacketHelpDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView title;

  public RedPacketHelpDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
  
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RedPacketHelpDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RedPacketHelpDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the fully qualified app R class, while the id lookup in
    // bind uses the R class imported at the top.
    View root = inflater.inflate(com.draratra.android.R.layout.dialog_redpacket_help, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RedPacketHelpDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the only possible missing-view message names this id.
      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new RedPacketHelpDialogBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
