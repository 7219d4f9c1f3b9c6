/*
 * Wraps the copy_fragment tree, a LinearLayout root with no child views referenced by id, so bind
 * only checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class CopyFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CopyFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.copy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyFragmentBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null succeeds, so without this check
    // the binding would silently hold null; instead the exception carries the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CopyFragmentBinding((LinearLayout) rootView);
  }
}
