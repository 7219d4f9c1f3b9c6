/*
 * Binds the login screen layout: inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind looks up six child views by id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. Only
 * when every lookup succeeds does it build the binding, whose public final fields then hold direct
 * references to those views. getRoot and getRootLayout both return the same root object, typed as
 * View and as LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.PasswordEditText;
import com.draratra.android.R;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was found before this runs.
   */
  public ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText etAccount,
      @NonNull PasswordEditText etPassword, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull LinearLayout llAccount, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivLoginLogo = ivLoginLogo;
    this.llAccount = llAccount;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
   */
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
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent produce matching layout
    // params, while the addView below does the attaching; when attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, so control reaches the throw
    // below with id still set to the view that was missing; for example, if et_password is absent,
    // the lookups stop there and the message names et_password, not the later ids.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, btnLogin, etAccount, etPassword,
          ivLoginLogo, llAccount, tvForgetPassword);
    }
    // Turns the integer id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
