/*
 * Wraps a layout rooted in a LinearLayout whose children are not exposed, so binding does no
 * lookups and only checks and casts the root. Both inflate overloads hand their inflated root to
 * bind.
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

public final class CopyPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CopyPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.copy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyPopupBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in the
    // binding unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CopyPopupBinding((LinearLayout) rootView);
  }
}
