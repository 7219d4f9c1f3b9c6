/*
 * Phone-number login screen: the user picks a region, enters a phone number and password, and taps
 * login to send a LoginApi request whose identifier is the region code followed by the number. A
 * failure carrying server code 103102 switches the screen into SMS mode, reveals the code row and
 * requests a code. Later logins then also send that code plus an avatar URL and nickname built
 * from the number. A successful response with a token stores the user model, the token and the
 * user JSON, then opens registration or the main screen. The region starts from the system locale
 * and can later be changed by the result of CountryListActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ImageLoader;
import app.common.StringUtils;
import app.core.InputEnabler;
import app.core.RegionManager;
import app.core.UserSession;
import app.exception.DataException;

import com.blankj.utilcode.util.LanguageUtils;
import com.google.gson.Gson;
import com.hjq.widget.view.CountdownView;
import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.http.api.GetCodeApi;
import com.draratra.android.http.api.LoginApi;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;

import callback.HttpCallback;
import d9.ApiRequest;
import request.HttpRequest;

import toast.ToastUtils2;

import aop.ClickDebounce;

import log.Logger;

import base.BaseActivity;

import helper.ActivityHelper;
import helper.KeyboardUtils;

import text.StringFormatter;

/**
 * desc   : 登录界面
 */
public final class PhoneLoginActivity extends BaseActivity
        implements TextView.OnEditorActionListener {

    public EditText phoneEditText;
    public EditText codeEditText;
    public EditText passwordEditText;
    public CountdownView codeCountdown;
    public Button loginButton;
    public ConstraintLayout regionLayout;
    public ImageView regionFlagView;
    public TextView forgetPasswordView;
    public TextView regionCodeView;
    public LinearLayout smsCodeLayout;
    public String regionCode;//region code
    public String regionName;//region name
    public String regionFlagUrl;//region flag
    /**
     * Starts false and is set to true only by server error 103102; nothing resets it, so from then
     * on every login requires and sends an SMS code.
     */
    public boolean smsCodeMode;

    public PhoneLoginActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        regionFlagView = (ImageView) findViewById(R.id.iv_region);
        regionCodeView = (TextView) findViewById(R.id.tv_region_code);
        regionLayout = (ConstraintLayout) findViewById(R.id.cl_region);
        phoneEditText = (EditText) findViewById(R.id.et_phone);
        passwordEditText = (EditText) findViewById(R.id.et_password);
        codeEditText = (EditText) findViewById(R.id.et_code);
        smsCodeLayout = (LinearLayout) findViewById(R.id.ll_smscode);
        codeCountdown = (CountdownView) findViewById(R.id.cv_code_countdown);
        loginButton = (Button) findViewById(R.id.btn_login);
        forgetPasswordView = (TextView) findViewById(R.id.tv_forget_password);

        // Clicks on all four views are routed to onClick below.
        setOnClickListener(this, codeCountdown, loginButton, regionLayout, forgetPasswordView);
        // Only the code field listens for the keyboard action, so pressing Done there goes through
        // onEditorAction to a login attempt.
        codeEditText.setOnEditorActionListener(this);
        // The InputEnabler watches only the phone and password fields, with loginButton as its
        // target; the SMS code field is not added, which is why its length is validated separately
        // in onClick.
        InputEnabler.InputEnablerBuilder inputEnablerBuilder = new InputEnabler.InputEnablerBuilder(this);
        inputEnablerBuilder.inputViews.add(phoneEditText);
        inputEnablerBuilder.inputViews.add(passwordEditText);
        inputEnablerBuilder.targetView = loginButton;
        inputEnablerBuilder.build();

        // Prefills the number saved under login_phone by an earlier login attempt; if nothing is
        // stored, the default empty string is ignored.
        String phone = MMKV.defaultMMKV().decodeString("login_phone", "");
        if (StringUtils.isMeaningful(phone)) {
            phoneEditText.setText(phone);
        }

        // When the system locale has a non-empty country, that country key selects both the flag
        // and the code; otherwise the first entries of RegionManager's lists are used.
        if (StringUtils.isMeaningful(LanguageUtils.getSystemLanguage().getCountry())) {
            regionFlagUrl = RegionManager.getFlagByKey(LanguageUtils.getSystemLanguage().getCountry());
            regionCode = RegionManager.getCodeByKey(LanguageUtils.getSystemLanguage().getCountry());
        } else {
            regionFlagUrl = RegionManager.getRegionFlags()[0];
            regionCode = RegionManager.getInstance().regionCodes[0];
        }
        refreshRegionView();
    }

    @Override
    public void initData() {
    }

    @Override
    @ClickDebounce
    public void onClick(View v) {
        // The countdown view doubles as the send-code button.
        if (v == codeCountdown) {
            sendSmsCode();
        } else if (v == loginButton) {
            if (StringUtils.isBlank(phoneEditText.getText().toString())) {
                phoneEditText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_phone_input_error);
                return;
            }
            // The password must be 8 to 16 characters inclusive; for example, 7 or 17 characters
            // shake the field and stop the login here.
            if (StringUtils.isBlank(passwordEditText.getText().toString()) || passwordEditText.getText().toString().length() < 8 || passwordEditText.getText().toString().length() > 16) {
                passwordEditText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_error);
                return;
            }
            // The code length is enforced only after SMS mode has been switched on; before that,
            // the code field is ignored.
            if (smsCodeMode && codeEditText.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                codeEditText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_code_error_hint);
                return;
            }
            // The number is saved before the request is sent, so it is prefilled next time even if
            // this login fails.
            MMKV.defaultMMKV().encode("login_phone", phoneEditText.getText().toString());
            LoginApi loginApi;
            if(smsCodeMode){
                // Takes the last four characters of the number, or the whole number if it is
                // shorter: 13800001234 gives 1234, and 123 gives 123. The result becomes both the
                // nickname and the path suffix of the avatar URL.
                String postfix = phoneEditText.getText().toString().substring(Math.max(0, phoneEditText.getText().toString().length() - 4));
                String gen = StringFormatter.concat("https://api.multiavatar.com/", postfix);
                loginApi = new LoginApi(0)
                        .setIdentifier(regionCode + phoneEditText.getText().toString())
                        .setSmsCode(codeEditText.getText().toString())
                        .setPassword(passwordEditText.getText().toString())
                        .setType("phone")
                        .setAvatar(gen)
                        .setNickname(postfix);
            }else{
                // Without SMS mode, only the identifier, password and type are sent.
                loginApi = new LoginApi(0)
                        .setIdentifier(regionCode + phoneEditText.getText().toString())
                        .setPassword(passwordEditText.getText().toString())
                        .setType("phone");
            }
            new HttpRequest(this, 0).api(loginApi)
                    .request(new HttpCallback<com.draratra.android.http.model.HttpData<LoginApi.Bean>>(this) {
                        @Override
                        public void onSucceed(com.draratra.android.http.model.HttpData<LoginApi.Bean> data) {

                            Logger.e("The login info: %s", data.getCode());
                            // Only a response with a non-empty token counts as a login; a success
                            // without one leaves the screen unchanged.
                            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getToken())) {
                                handleLoginResult(data);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // The base failure handling runs first, then the server payload
                            // attached to a DataException is inspected.
                            super.onFail(e);
                            if (e instanceof DataException) {
                                com.draratra.android.http.model.HttpData<Object> data = (com.draratra.android.http.model.HttpData<Object>) ((DataException) e).getData();
                                if (data != null) {
                                    // this error code switches the login to SMS verification
                                    if (data.getCode() == 103102) {
                                        // Because the flag is set before the code is requested,
                                        // the next login tap validates and sends the code.
                                        smsCodeMode = true;
                                        sendSmsCode();
                                    }
                                }
                            }
                        }
                    });
        } else if (v == regionLayout) {
            // Request code 1 is what onActivityResult matches to read the chosen region.
            startActivityForResult(new Intent(PhoneLoginActivity.this, CountryListActivity.class), 1);
        } else if (v == forgetPasswordView) {
            ActivityHelper.startActivity(this, PasswordForgetActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1 replaces the region name, code and flag; a
        // cancelled picker keeps the current region.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            regionName = data.getStringExtra("region_name");
            regionCode = data.getStringExtra("region_code");
            regionFlagUrl = data.getStringExtra("region_flag");
            refreshRegionView();
        }
    }

    /**
     * Each part is updated only when it has a value, so an empty flag URL or code leaves that view
     * as it was.
     */
    private void refreshRegionView() {
        if (StringUtils.isMeaningful(regionFlagUrl)) {
            ImageLoader.loadImageSimple(regionFlagView.getContext(), regionFlagUrl, regionFlagView);
        }
        if (StringUtils.isMeaningful(regionCode)) {
            TextAppendHelper.appendText(new StringBuilder(" +"), regionCode, regionCodeView);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only while the login button is enabled and reuses the same validation as a
        // tap; returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_DONE && loginButton.isEnabled()) {
            onClick(loginButton);
            return true;
        }
        return false;
    }

    /**
     * 处理登录结果
     */
    private void handleLoginResult(com.draratra.android.http.model.HttpData<LoginApi.Bean> postLoginDecrypt) {
        // Returns early when the response or its payload is missing.
        if (postLoginDecrypt == null || postLoginDecrypt.getData() == null) {
            return;
        }
        // Order: in-memory user model, then token, then the user bean as JSON, then
        // navigation.
        UserModel userModel = new UserModel();
        userModel.appId = 0; // placeholder: SDK app id
        LoginApi.Bean userInfo = postLoginDecrypt.getData();
        userModel.userId = userInfo.getId();
        userModel.userName = userInfo.getNickname();
        userModel.userAvatar = userInfo.getAvatar();
        userModel.userSig = userInfo.getUserSig();
        userModel.userCode = userInfo.getCode();
        userModel.areaCode = userInfo.getAreaCode();
        UserModelManager.getInstance().setUserModel(userModel);
        MMKV.defaultMMKV().encode(
                "app_token",
                userInfo.getToken());
        UserSession.saveUserInfoJson(new Gson().toJson(userInfo));
        // A profile missing gender or birthday goes to registration to complete it; otherwise the
        // main screen opens.
        if (StringUtils.isBlank(userInfo.getGender()) || StringUtils.isBlank(userInfo.getBirthday())) {
            RegisterActivity.start(this);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing in both branches removes the login screen, so going back does not return to
        // it.
        finish();
    }

    public final void sendSmsCode() {
        // The code row is revealed before validation, so it appears even when the phone field is
        // empty.
        if (smsCodeLayout.getVisibility() != View.VISIBLE) {
            smsCodeLayout.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isBlank(phoneEditText.getText().toString())) {
            phoneEditText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            ToastUtils2.show(R.string.common_phone_input_error);
            return;
        }
        // The keyboard is hidden only when a request is actually sent.
        KeyboardUtils.hideSoftInput(this, getCurrentFocus());
        // The code is requested for the region code plus the number, the same identifier the login
        // request uses.
        new ApiRequest(this, 0)
                .api(new GetCodeApi(0)
                        .setPhone(regionCode + phoneEditText.getText().toString()))
                .request(new HttpCallback<com.draratra.android.http.model.HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(com.draratra.android.http.model.HttpData<Boolean> data) {
                        ToastUtils2.show(R.string.common_code_send_hint);
                        // The countdown starts only on success, so a failed request leaves it
                        // idle.
                        codeCountdown.start();
                    }
                });
    }
}
