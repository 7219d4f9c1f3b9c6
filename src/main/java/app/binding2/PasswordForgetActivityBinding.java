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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the ten child views of password_forget_activity under a LinearLayout root. All are
 * required.
 */
public final class PasswordForgetActivityBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final AppCompatButton btnPasswordForgetCommit;

  @o0_2
  public final ConstraintLayout clRegion;

  @o0_2
  public final CountdownView cvCodeCountdown;

  @o0_2
  public final AppCompatEditText etCode;

  @o0_2
  public final PasswordEditText etPassword;

  @o0_2
  public final RegexEditText etPhone;

  @o0_2
  public final ImageView ivRegion;

  @o0_2
  public final ImageView ivRegionMore;

  @o0_2
  public final LinearLayout llSmscode;

  @o0_2
  public final TextView tvRegionCode;

  /**
   * Takes all eleven views unchecked. Only bind() proves that each is present.
   */
  public PasswordForgetActivityBinding(@o0_2 LinearLayout rootView,
      @o0_2 AppCompatButton btnPasswordForgetCommit, @o0_2 ConstraintLayout clRegion,
      @o0_2 CountdownView cvCodeCountdown, @o0_2 AppCompatEditText etCode,
      @o0_2 PasswordEditText etPassword, @o0_2 RegexEditText etPhone,
      @o0_2 ImageView ivRegion, @o0_2 ImageView ivRegionMore, @o0_2 LinearLayout llSmscode,
      @o0_2 TextView tvRegionCode) {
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

  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static PasswordForgetActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PasswordForgetActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, never attaching here. The addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PasswordForgetActivityBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in alphabetical order of field name. The first null ends the block, so removing
    // et_code hides any later missing id such as tv_region_code.
    missingId: {
      // id is reassigned before each lookup so the value left after a break names the failed view.
      id = R.id.btn_password_forget_commit;
      AppCompatButton btnPasswordForgetCommit = (AppCompatButton) c_2.a(rootView, id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = (ConstraintLayout) c_2.a(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.cv_code_countdown;
      CountdownView cvCodeCountdown = (CountdownView) c_2.a(rootView, id);
      if (cvCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = (AppCompatEditText) c_2.a(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = (PasswordEditText) c_2.a(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RegexEditText etPhone = (RegexEditText) c_2.a(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = (ImageView) c_2.a(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.iv_region_more;
      ImageView ivRegionMore = (ImageView) c_2.a(rootView, id);
      if (ivRegionMore == null) {
        break missingId;
      }

      id = R.id.ll_smscode;
      LinearLayout llSmscode = (LinearLayout) c_2.a(rootView, id);
      if (llSmscode == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = (TextView) c_2.a(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // All ten lookups passed. The root cast still throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          clRegion, cvCodeCountdown, etCode, etPassword, etPhone, ivRegion, ivRegionMore,
          llSmscode, tvRegionCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
