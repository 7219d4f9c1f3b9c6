/*
 * Wraps the pay_password_normal_item layout, whose root is a single AppCompatTextView exposed both
 * as rootView and as tvPayKey. There are no child lookups, so bind can fail only on a null root or
 * a root of the wrong type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class PayPasswordNormalItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPayKey;

  public PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPayKey) {
    this.rootView = rootView;
    this.tvPayKey = tvPayKey;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null root
    // fail here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The key text view is the root itself, so both fields point to one object; a root of any
    // other type throws ClassCastException.
    AppCompatTextView tvPayKey = (AppCompatTextView) rootView;

    return new PayPasswordNormalItemBinding((AppCompatTextView) rootView, tvPayKey);
  }
}
