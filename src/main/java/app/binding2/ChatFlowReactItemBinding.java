/*
 * Binds one inflated layout whose root is a LinearLayout holding an image view and a text view,
 * and exposes all three as final fields. Callers either use an inflate overload, which inflates
 * the layout and hands the root to bind, or pass a root inflated elsewhere straight to bind. In
 * both cases bind resolves every child before it constructs the binding, so a returned instance
 * never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ChatFlowReactItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final TextView usersTv;

  public ChatFlowReactItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceIv,
      @NonNull TextView usersTv) {
    this.rootView = rootView;
    this.faceIv = faceIv;
    this.usersTv = usersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFlowReactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false gives the root layout params from parent
   * without joining it. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ChatFlowReactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_flow_react_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFlowReactItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block and leaves id at the view that failed. For example,
    // if face_iv is found but users_tv is missing, the message names users_tv.
    missingId: {
      id = R.id.face_iv;
      ImageView faceIv = ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.users_tv;
      TextView usersTv = ViewBindings.findChildViewById(rootView, id);
      if (usersTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChatFlowReactItemBinding((LinearLayout) rootView, faceIv, usersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
