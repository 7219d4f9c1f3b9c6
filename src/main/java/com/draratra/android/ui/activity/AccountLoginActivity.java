/*
 * Signs a user in with an account id and a password, then routes them onward. initView finds the
 * views, registers both inputs with the login button through InputEnabler, and pre-fills the
 * account last saved under "login_usercode". onClick checks the inputs, saves the account, and
 * sends a LoginApi request with type "userId". A response carrying a token goes to
 * dispatchLoginData, which publishes the user and stores the session. The keyboard's Done action
 * reaches the same path through onEditorAction, but only while the login button is enabled.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.http.api.LoginApi;
import com.draratra.android.http.model.HttpData;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;

import aop.ClickDebounce;

import base.BaseActivity;

import callback.HttpCallback;

import log.Logger;

import app.core.InputEnabler;
import app.core.UserSession;

import helper.ActivityHelper;

import d9.ApiRequest;

import toast.ToastUtils2;

import app.common.StringUtils;

public final class AccountLoginActivity extends BaseActivity implements TextView.OnEditorActionListener {

    public EditText accountInput;
    public EditText passwordInput;
    public Button loginButton;
    public TextView forgetPasswordView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public void initView() {
        accountInput = findViewById(R.id.et_account);
        passwordInput = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        forgetPasswordView = findViewById(R.id.tv_forget_password);
        setOnClickListener(this, loginButton, forgetPasswordView);
        accountInput.setOnEditorActionListener(this);
        passwordInput.setOnEditorActionListener(this);

        // Both inputs are added to the builder with the login button as its target view;
        // onEditorAction reads that button's enabled state before it submits.
        InputEnabler.InputEnablerBuilder inputEnablerBuilder = new InputEnabler.InputEnablerBuilder(this);
        inputEnablerBuilder.inputViews.add(accountInput);
        inputEnablerBuilder.inputViews.add(passwordInput);
        inputEnablerBuilder.targetView = loginButton;
        inputEnablerBuilder.build();
        // The default of "" is used when nothing was saved, and the field is filled only when
        // StringUtils.isMeaningful accepts the stored value.
        String userCode = MMKV.defaultMMKV().decodeString("login_usercode", "");
        if (StringUtils.isMeaningful(userCode)) {
            accountInput.setText(userCode);
        }
    }

    @Override
    public void initData() {

    }

    @ClickDebounce
    @Override
    public void onClick(View view) {
        if (view == loginButton) {
            if (StringUtils.isBlank(accountInput.getText().toString())) {
                accountInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.hint_user_id);
                return;
            }
            // The password must be 8 to 16 characters inclusive, counted untrimmed. For example, 7
            // characters is rejected and 16 is accepted, while a string of spaces fails the blank
            // check first.
            if (StringUtils.isBlank(passwordInput.getText().toString()) || passwordInput.getText().toString().length() < 8 || passwordInput.getText().toString().length() > 16) {
                passwordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_error);
                return;
            }

            // The account is stored before the request is sent, so it is pre-filled next time even
            // if this login fails.
            MMKV.defaultMMKV().encode("login_usercode", accountInput.getText().toString().trim());

            // The account is sent trimmed, while the password is sent exactly as typed.
            LoginApi api = new LoginApi().setIdentifier(accountInput.getText().toString().trim())
                    .setPassword(passwordInput.getText().toString())
                    .setType("userId");

            new ApiRequest(this)
                    .api(api)
                    .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<LoginApi.Bean> data) {
                            Logger.e("The login info received");
                            // A response with no data or an empty token ends here without moving
                            // on or showing anything.
                            if (data.getData() == null || TextUtils.isEmpty(data.getData().getToken())) {
                                return;
                            }
                            dispatchLoginData(data);
                        }

                        @Override
                        public void onFail(final Exception e) {
                            super.onFail(e);
                        }
                    });

        }  else if (view == forgetPasswordView) {
            ActivityHelper.startActivity(this, PasswordForgetActivity.class);
        }
    }

    /**
     * Publishes the logged-in user to UserModelManager, stores the token and the user bean as
     * JSON, then leaves the login screen.
     */
    private void dispatchLoginData(HttpData<LoginApi.Bean> loginApiBeanHttpData) {
        if (loginApiBeanHttpData == null || loginApiBeanHttpData.getData() == null) {
            return;
        }
        UserModel model = new UserModel();
        model.appId = 20010880;
        model.userId = loginApiBeanHttpData.getData().getId();
        model.userName = loginApiBeanHttpData.getData().getNickname();
        model.userAvatar = loginApiBeanHttpData.getData().getAvatar();
        model.userSig = loginApiBeanHttpData.getData().getUserSig();
        model.userCode = loginApiBeanHttpData.getData().getCode();
        model.areaCode = loginApiBeanHttpData.getData().getAreaCode();
        UserModelManager.getInstance().setUserModel(model);

        MMKV.defaultMMKV().encode("app_token", loginApiBeanHttpData.getData().getToken());
        UserSession.saveUserInfoJson(new Gson().toJson(loginApiBeanHttpData.getData()));

        // A profile missing either its gender or its birthday goes to registration. For example, a
        // gender of "male" with a blank birthday still opens RegisterActivity.
        if (StringUtils.isBlank(loginApiBeanHttpData.getData().getGender())
                || StringUtils.isBlank(loginApiBeanHttpData.getData().getBirthday())) {
            RegisterActivity.start(this);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish runs after either branch, so going back from the next screen does not return to
        // the login form.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE submits the form; any other action returns false so the framework's
        // default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 2 如果当前按钮不可用
            if (!loginButton.isEnabled()) {
                return false;
            }
            // 模拟登陆按钮点击
            onClick(loginButton);
            return true;
        }
        return false;
    }

}
