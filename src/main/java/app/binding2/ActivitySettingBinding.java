/*
 * Wraps the activity_setting layout in a ViewBinding that holds only its root, which must be a
 * CoordinatorLayout. The inflate methods load the layout and pass its root to bind, and bind does
 * the null check and the cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.draratra.android.R;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final CoordinatorLayout rootView;

  public ActivitySettingBinding(@androidx.annotation.NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivitySettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivitySettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout itself rather than the parent. Passing
    // parent still gives matching layout params. Attaching is then done by hand, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivitySettingBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivitySettingBinding((CoordinatorLayout) rootView);
  }
}
