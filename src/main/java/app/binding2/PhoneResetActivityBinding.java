/*
 * Binds a LinearLayout-rooted layout with a commit button, a countdown view and two text inputs.
 * inflate creates the tree and calls bind, which fetches the four children by id in sequence and
 * stops at the first that is absent. A successful bind returns a binding whose final fields hold
 * every child, so later code can use them without null checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.draratra.android.R;

public final class PhoneResetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneResetCommit;

  @NonNull
  public final CountdownView cvPhoneResetCountdown;

  @NonNull
  public final AppCompatEditText etPhoneResetCode;

  @NonNull
  public final RegexEditText etPhoneResetPhone;

  public PhoneResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhoneResetCommit,
      @NonNull CountdownView cvPhoneResetCountdown, @NonNull AppCompatEditText etPhoneResetCode,
      @NonNull RegexEditText etPhoneResetPhone) {
    this.rootView = rootView;
    this.btnPhoneResetCommit = btnPhoneResetCommit;
    this.cvPhoneResetCountdown = cvPhoneResetCountdown;
    this.etPhoneResetCode = etPhoneResetCode;
    this.etPhoneResetPhone = etPhoneResetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from a parent and is left
   * unattached.
   */
  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneResetActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if the button and the phone field are both absent, the
      // exception names btn_phone_reset_commit, the first one tried.
      id = R.id.btn_phone_reset_commit;
      AppCompatButton btnPhoneResetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneResetCommit == null) {
        break missingId;
      }

      id = R.id.cv_phone_reset_countdown;
      CountdownView cvPhoneResetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneResetCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_code;
      AppCompatEditText etPhoneResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneResetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_phone;
      // The assignment to RegexEditText forces a cast, so a view with this id of another class
      // throws ClassCastException rather than breaking out with a missing-view error.
      RegexEditText etPhoneResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneResetPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a root of another
      // type.
      return new PhoneResetActivityBinding((LinearLayout) rootView, btnPhoneResetCommit,
          cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetPhone);
    }
    // id holds the last lookup attempted, which is the one that returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
