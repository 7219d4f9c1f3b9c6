/*
 * Binds a layout consisting of a single AppCompatImageView, so there are no child views to resolve
 * and bind only checks and casts the root; the inflate overloads produce that root and pass it to
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView root;

  public GuideItemBinding(@NonNull AppCompatImageView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only way a null root is reported, as
    // a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideItemBinding((AppCompatImageView) rootView);
  }
}
