/*
 * Binds the password_forget_activity layout: a LinearLayout root with a button, a
 * ConstraintLayout, a CountdownView, three edit fields, two ImageViews, an inner LinearLayout and
 * a TextView. bind looks up these ten children one after another, recording each id before its
 * lookup, and only constructs the binding when every one is present. The first missing id in that
 * order ends the search and becomes the text of the thrown NullPointerException, so a partly
 * matching layout never yields a binding.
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

public final class PasswordForgetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPasswordForgetCommit;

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
  public final TextView tvRegionCode;

  /**
   * Stores the eleven references as given; bind is the path that guarantees each is a found,
   * correctly typed view.
   */
  public PasswordForgetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordForgetCommit, @NonNull ConstraintLayout clRegion,
      @NonNull CountdownView cvCodeCountdown, @NonNull AppCompatEditText etCode,
      @NonNull PasswordEditText etPassword, @NonNull RegexEditText etPhone,
      @NonNull ImageView ivRegion, @NonNull ImageView ivRegionMore, @NonNull LinearLayout llSmscode,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnPasswordForgetCommit = btnPasswordForgetCommit;
    this.clRegion = clRegion;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivRegion = ivRegion;
    this.ivRegionMore = ivRegionMore;
    this.llSmscode = llSmscode;
    this.tvRegionCode = tvRegionCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which bind casts; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so a layout missing both btn_password_forget_commit and et_code
      // reports only btn_password_forget_commit.
      id = R.id.btn_password_forget_commit;
      AppCompatButton btnPasswordForgetCommit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      // The cast is only checked at runtime: a view with this id that is not a CountdownView
      // throws ClassCastException instead of the missing-view exception.
      id = R.id.cv_code_countdown;
      CountdownView cvCodeCountdown = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (cvCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // et_phone is resolved after et_password, so a missing phone field is reported only when the
      // password field exists.
      id = R.id.et_phone;
      RegexEditText etPhone = (RegexEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.iv_region_more;
      ImageView ivRegionMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRegionMore == null) {
        break missingId;
      }

      // llSmscode is found by id like the others, so it is a separate LinearLayout below the root,
      // not rootView.
      id = R.id.ll_smscode;
      LinearLayout llSmscode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSmscode == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here; the root cast to LinearLayout is the last check
      // that can fail.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          clRegion, cvCodeCountdown, etCode, etPassword, etPhone, ivRegion, ivRegionMore,
          llSmscode, tvRegionCode);
    }
    // Runs only after a break, with id holding the first missing id; getResourceName yields its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
