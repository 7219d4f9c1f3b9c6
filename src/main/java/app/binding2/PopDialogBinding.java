/*
 * Binds the pop dialog layout. inflate creates it without attaching, optionally adds it to the
 * parent, and passes it to bind, which requires the single pop_dialog_text child under a
 * FrameLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class PopDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  
  @NonNull
  public final TextView popDialogText;
  
  public PopDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView popDialogText) {
    this.rootView = rootView;
    this.popDialogText = popDialogText;
  }
  
  @NonNull
  public static PopDialogBinding bind(@NonNull View rootView) {
    int id = R.id.pop_dialog_text;
    TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
    // A missing text view falls through to the exception naming pop_dialog_text. A root that is
    // not a FrameLayout fails on the cast instead.
    if (textView != null)
      return new PopDialogBinding((FrameLayout)rootView, textView); 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static PopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PopDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.pop_dialog_adapter, parent, false);
    // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
    // null and false, so it never reaches addView.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
