/*
 * Holds typed references to the views of the phone-login layout, so callers read fields instead of
 * looking views up by id. A caller gets an instance through inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a view tree that is already inflated. bind
 * looks up each required child by resource id. It either returns a binding that holds the root and
 * all eleven children, or throws with the name of the first one it cannot find. Every field is
 * final, so the binding keeps the views it found when bind ran.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as a plain View for the ViewBinding interface, and
   * getRootLayout returns it with its concrete LinearLayout type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final CountdownView cvCodeCountdown;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivRegionMore;

  @NonNull
  public final LinearLayout llSmscode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegionCode;

  /**
   * Stores the references as given and checks none of them; bind is the path that ensures each one
   * is non-null and was found inside rootView.
   */
  public PhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout clRegion, @NonNull CountdownView cvCodeCountdown,
      @NonNull AppCompatEditText etCode, @NonNull PasswordEditText etPassword,
      @NonNull RegexEditText etPhone, @NonNull ImageView ivRegion,
      @NonNull ImageView ivRegionMore, @NonNull LinearLayout llSmscode,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clRegion = clRegion;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivRegion = ivRegion;
    this.ivRegionMore = ivRegionMore;
    this.llSmscode = llSmscode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegionCode = tvRegionCode;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is refused
    // here and done by addView below, so the view is added once and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any other caller's view, so a
    // layout that lacks an id fails here as well.
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the first id that is not found ends the search; if
   * both et_code and et_phone were absent, the error would name only et_code. rootView must itself
   * be a LinearLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches inside rootView; a null result means the inflated layout has no
      // view with this id.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        // Leaves the labeled block and skips every later lookup and the return, going straight to
        // the error built from id.
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.cv_code_countdown;
      CountdownView cvCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RegexEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.iv_region_more;
      ImageView ivRegionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionMore == null) {
        break missingId;
      }

      id = R.id.ll_smscode;
      LinearLayout llSmscode = ViewBindings.findChildViewById(rootView, id);
      if (llSmscode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so no null reaches the constructor
      // through this path.
      return new PhoneLoginBinding((LinearLayout) rootView, btnLogin, clRegion, cvCodeCountdown,
          etCode, etPassword, etPhone, ivRegion, ivRegionMore, llSmscode, tvForgetPassword,
          tvRegionCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; removing or renaming any of these ids in the layout
    // shows up here the first time the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
