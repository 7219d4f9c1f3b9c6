/*
 * Wraps the input dialog layout, whose root is itself the only RegexEditText, so the rootView and
 * tvInputMessage fields refer to the same view. inflate builds the layout and hands its root to
 * bind, which does no child lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.widget.view.RegexEditText;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final RegexEditText rootView;

  @NonNull
  public final RegexEditText tvInputMessage;

  public InputDialogBinding(@NonNull RegexEditText rootView,
      @NonNull RegexEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields,
    // since no lookup follows that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RegexEditText throws ClassCastException here.
    RegexEditText tvInputMessage = (RegexEditText) rootView;

    return new InputDialogBinding((RegexEditText) rootView, tvInputMessage);
  }
}
