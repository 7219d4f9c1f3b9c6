/*
 * Resets a forgotten password by phone number and SMS code. The region defaults to the system
 * locale's country, or to the first entry in RegionManager when the locale gives no country, and
 * it can be changed through CountryListActivity. The countdown view requests a code for the region
 * code joined to the typed number. The commit button checks the phone, password and code, in that
 * order, and then sends all three with PasswordApi. A success tip closes the screen after it is
 * dismissed.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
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

import com.blankj.utilcode.util.LanguageUtils;
import com.hjq.widget.view.CountdownView;
import com.draratra.android.R;
import com.draratra.android.http.api.GetCodeApi;
import com.draratra.android.http.api.PasswordApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.TipsDialog;
import com.tencent.mmkv.MMKV;

import d9.ApiRequest;
import request.HttpRequest;

import callback.HttpCallback;

import app.common.ImageLoader;
import app.common.StringUtils;

import toast.ToastUtils2;

import helper.ActivityHelper;
import helper.KeyboardUtils;

import app.core.InputEnabler;
import app.core.RegionManager;

import base.BaseDialog;

import base.BaseActivity;

import aop.SingleClick;

public final class PasswordForgetActivity extends BaseActivity implements TextView.OnEditorActionListener {
    public LinearLayout smsCodeLayout;
    public ImageView regionFlagView;
    public TextView regionCodeView, regionNameView;
    public CountdownView codeCountdown;
    public ConstraintLayout regionLayout;
    public EditText phoneInput, codeInput, passwordInput;
    public Button commitButton;

    /**
     * Both fields are set in initView and replaced when CountryListActivity returns; refreshRegion
     * shows them.
     */
    public String regionFlagUrl;
    public String regionCode;

    public PasswordForgetActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_forget_activity;
    }

    @Override
    public void initView() {
        regionFlagView = findViewById(R.id.iv_region);

        regionCodeView = findViewById(R.id.tv_region_code);
        regionLayout = findViewById(R.id.cl_region);

        phoneInput = findViewById(R.id.et_phone);
        passwordInput = findViewById(R.id.et_password);
        codeInput = findViewById(R.id.et_code);
        smsCodeLayout = findViewById(R.id.ll_smscode);
        codeCountdown = findViewById(R.id.cv_code_countdown);
        commitButton = findViewById(R.id.btn_password_forget_commit);
        setOnClickListener(this, codeCountdown, commitButton, regionLayout);

        codeInput.setOnEditorActionListener(this);

        // 给这个 View 设置一个输入监听
        InputEnabler.InputEnablerBuilder inputBuilder = new InputEnabler.InputEnablerBuilder(this);
        // Registers the three fields with the commit button as target; onEditorAction checks that
        // button's enabled state before it submits.
        inputBuilder.inputViews.add(phoneInput);
        inputBuilder.inputViews.add(codeInput);
        inputBuilder.inputViews.add(passwordInput);
        inputBuilder.targetView = commitButton;
        inputBuilder.build();
        // Pre-fills the phone number stored under login_phone when that value is meaningful.
        String phone = MMKV.defaultMMKV().decodeString("login_phone", "");
        if (StringUtils.isMeaningful(phone)) phoneInput.setText(phone);
        if(StringUtils.isMeaningful(LanguageUtils.getSystemLanguage().getCountry())){
            this.regionFlagUrl = RegionManager.getFlagByKey(LanguageUtils.getSystemLanguage().getCountry());
            this.regionCode = RegionManager.getCodeByKey(LanguageUtils.getSystemLanguage().getCountry());
        }else {
            this.regionFlagUrl = RegionManager.getRegionFlags()[0];
            this.regionCode = RegionManager.getInstance().regionCodes[0];
        }
        refreshRegion();
    }

    @Override
    public void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == codeCountdown) {

            // A missing region code or a blank phone number shakes the phone field and stops the
            // code request.
            if (StringUtils.isBlank(regionCode) || StringUtils.isBlank(phoneInput.getText().toString())) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_phone_input_error);
                return;
            }
            KeyboardUtils.hideKeyboard(PasswordForgetActivity.this, getCurrentFocus());
            ApiRequest request = new ApiRequest(this, 0);
            // The phone number sent is the region code joined directly to the typed digits. For
            // example, "44" and "7700900123" become "447700900123".
            request.api(new GetCodeApi(0).setPhone(regionCode + phoneInput.getText().toString())).request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    ToastUtils2.show(R.string.common_code_send_hint);
                    // The countdown starts only after the send succeeds, so a failed request
                    // leaves the button ready to try again.
                    codeCountdown.start();
                }
            });
        } else if (view == commitButton) {
            if (StringUtils.isBlank(regionCode) || StringUtils.isBlank(phoneInput.getText().toString())) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_phone_input_error);
                return;
            }
            // The password length must be between 8 and 16 inclusive. For example, 7 characters
            // are rejected and 16 are accepted.
            if (StringUtils.isBlank(passwordInput.getText().toString()) || passwordInput.getText().toString().length() < 8
                    || passwordInput.getText().toString().length() > 16) {
                passwordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_password_input_error);
                return;
            }
            // The code must have exactly the length given by the sms_code_length integer resource.
            if (codeInput.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                codeInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_code_error_hint);
                return;
            }
            HttpRequest request = new HttpRequest(this, 0);
            request.api(new PasswordApi(0).setPhone(regionCode + phoneInput.getText().toString()).setPassword(passwordInput.getText().toString())
                    .setSmsCode(codeInput.getText().toString())).request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    TipsDialog.TipDialogBuilder builder = new TipsDialog.TipDialogBuilder(ActivityHelper.getActivity(PasswordForgetActivity.this));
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
            });
        } else if (view == regionLayout) {
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(new Intent(this, CountryListActivity.class), 1);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing Done in the code field acts like tapping commit, but only while the button is
        // enabled. Otherwise the method returns false and the keyboard's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (commitButton.isEnabled()){
                onClick(commitButton);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a different request code, keeps the current region.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            regionCode = data.getStringExtra("region_code");
            regionFlagUrl = data.getStringExtra("region_flag");
            refreshRegion();
        }
    }

    /**
     * Each part updates only when its value is meaningful. The code view receives the region code
     * through TextAppendHelper with a builder that starts with " +".
     */
    public final void refreshRegion() {
        if (StringUtils.isMeaningful(regionFlagUrl))
            ImageLoader.loadImageSimple(regionFlagView.getContext(), regionFlagUrl, regionFlagView);
        if (StringUtils.isMeaningful(regionCode))
            TextAppendHelper.appendText(new StringBuilder(" +"), regionCode, regionCodeView);
    }
}
