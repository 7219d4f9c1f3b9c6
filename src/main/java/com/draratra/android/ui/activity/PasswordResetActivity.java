/*
 * Sets a new password for the account identified by userCode. On start, initView asks
 * PasswordCheckApi for a flag. A true result sets loginMode, shows the old-password field and adds
 * it to the inputs that enable the commit button; any other result hides that field. Submitting
 * checks each filled field for 8 to 16 characters and requires the new password and its
 * confirmation to match. It then sends PasswordApi with the identifier, the new password and, in
 * loginMode only, the old password. A success tip closes the screen once dismissed.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.http.api.PasswordApi;
import com.draratra.android.http.api.PasswordCheckApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.TipsDialog;
import com.tencent.mmkv.MMKV;

import d9.ApiRequest;
import request.HttpRequest;

import callback.HttpCallback;

import app.common.StringUtils;

import toast.ToastUtils2;

import helper.ActivityHelper;
import helper.KeyboardUtils;

import app.core.InputEnabler;

import base.BaseDialog;

import base.BaseActivity;

import annotation.Navigation;
import aop.SingleClick;

public final class PasswordResetActivity extends BaseActivity implements TextView.OnEditorActionListener {
    public TextView userIdView;
    public final static String PHONE_KEY = "phone";
    public final static String CODE_KEY = "code";
    public final static String IS_LOGIN_KEY = "isLogin";
    public EditText originalPasswordInput, newPasswordInput, confirmPasswordInput;
    public Button commitButton;
    public ViewGroup parentLayout;
    /**
     * Filled from login_usercode only when the activity was started with isLogin true.
     */
    public String userCode;

    /**
     * Stays null until the password check succeeds. It is then true only for a Boolean.TRUE result
     * and false for false or null data.
     */
    public Boolean loginMode;

    public PasswordResetActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_reset_activity;
    }

    @Override
    public void initView() {
        userIdView = findViewById(R.id.tv_user_id);
        parentLayout = findViewById(R.id.ll_parent);
        originalPasswordInput = findViewById(R.id.et_password_original);
        newPasswordInput = findViewById(R.id.et_password_reset_password1);
        confirmPasswordInput = findViewById(R.id.et_password_reset_password2);
        commitButton = findViewById(R.id.btn_password_reset_commit);
        setOnClickListener(this, commitButton);
        confirmPasswordInput.setOnEditorActionListener(this);
        loadPasswordStatus();
    }

    @Override
    public void initData() {
        // start puts the isLogin extra; without it, or with false, the user id row stays in its
        // layout state.
        if (getIntent().getBooleanExtra(IS_LOGIN_KEY, false)) {
            userCode = MMKV.defaultMMKV().decodeString("login_usercode", "");
            userIdView.setVisibility(View.VISIBLE);
            userIdView.setText(getString(R.string.hint_account_password_usercode, userCode));
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == commitButton) {
            // The old password is checked only in loginMode, using the same 8 to 16 character rule
            // as the other fields.
            if (loginMode && (StringUtils.isBlank(originalPasswordInput.getText().toString()) || originalPasswordInput.getText().toString().length() < 8
                    || originalPasswordInput.getText().toString().length() > 16)) {
                originalPasswordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_error);
                return;
            }
            if (StringUtils.isBlank(newPasswordInput.getText().toString()) || newPasswordInput.getText().toString().length() < 8
                    || newPasswordInput.getText().toString().length() > 16) {
                newPasswordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_error);
                return;
            }
            if (StringUtils.isBlank(confirmPasswordInput.getText().toString()) || confirmPasswordInput.getText().toString().length() < 8
                    || confirmPasswordInput.getText().toString().length() > 16) {
                confirmPasswordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_error);
                return;
            }
            // The match is exact and case-sensitive. A mismatch shakes both new-password fields.
            if (!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                newPasswordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                confirmPasswordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_unlike);
                return;
            }
            if (loginMode == null) return;
            KeyboardUtils.hideKeyboard(PasswordResetActivity.this, getCurrentFocus());
            PasswordApi api = new PasswordApi(0);
            (loginMode ? api.setIdentifier(this.userCode).setOldPassword(originalPasswordInput.getText().toString()) : api.setIdentifier(this.userCode)).setPassword(newPasswordInput.getText().toString());
            HttpRequest request = new HttpRequest(this, 0);
            request.api(api).request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    TipsDialog.TipDialogBuilder builder = new TipsDialog.TipDialogBuilder(ActivityHelper.getActivity(PasswordResetActivity.this));
                    builder.iconView.setImageResource(R.drawable.tips_finish_ic);
                    builder = builder.setMessage(R.string.password_reset_success);
                    builder.duration = 2000;
                    builder.dismissListeners.add(new BaseDialog.OnDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            finish();
                        }
                    });
                    builder.show();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }

            });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing Done in the confirmation field acts like tapping commit, but only while the
        // button is enabled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (commitButton.isEnabled()) {
                onClick(commitButton);
                return true;
            }
        }
        return false;
    }

    public final void loadPasswordStatus() {
        new ApiRequest(this, 0).api(new PasswordCheckApi(0)).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                loginMode = Boolean.TRUE.equals(result.getData());
                // The form becomes visible only after a successful check, so the mode is known
                // before the user can type.
                parentLayout.setVisibility(View.VISIBLE);
                // The two branches differ only in whether the old-password field is shown and
                // counted among the inputs that enable commit.
                if (Boolean.TRUE.equals(result.getData())) {
                    originalPasswordInput.setVisibility(View.VISIBLE);
                    // 给这个 View 设置一个输入监听
                    InputEnabler.InputEnablerBuilder inputBuilder = new InputEnabler.InputEnablerBuilder(PasswordResetActivity.this);
                    inputBuilder.inputViews.add(originalPasswordInput);
                    inputBuilder.inputViews.add(newPasswordInput);
                    inputBuilder.inputViews.add(confirmPasswordInput);
                    inputBuilder.targetView = commitButton;
                    inputBuilder.build();
                } else {
                    originalPasswordInput.setVisibility(View.GONE);
                    // 给这个 View 设置一个输入监听
                    InputEnabler.InputEnablerBuilder inputBuilder = new InputEnabler.InputEnablerBuilder(PasswordResetActivity.this);
                    inputBuilder.inputViews.add(newPasswordInput);
                    inputBuilder.inputViews.add(confirmPasswordInput);
                    inputBuilder.targetView = commitButton;
                    inputBuilder.build();
                }


            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Navigation
    public static void start(Context context, boolean isLogin) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra(IS_LOGIN_KEY, isLogin);
        context.startActivity(intent);
    }
}
