/*
 * Screen for changing the account's phone number, started through start() with a code extra that
 * initData stores as resetCode. Tapping the countdown view requests an SMS code for an
 * 11-character number, and SendCodeCallback toasts and starts the countdown. The commit button
 * sends PhoneApi with the stored code, the new number and the SMS code. Its CommitCallback shows a
 * success dialog and finishes this activity when the dialog closes.
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.core.InputEnabler;

import com.hjq.widget.view.CountdownView;
import com.draratra.android.R;
import com.draratra.android.http.api.GetCodeApi;
import com.draratra.android.http.api.PhoneApi;

import toast.ToastUtils2;

import aop.ClickDebounce;
import annotation.MethodLog;

import base.BaseDialog;

import base.BaseActivity;

import helper.BundleHelper;
import helper.KeyboardUtils;
import request.HttpRequest;

/**
 * desc : 重置手机号界面
 */
public final class PhoneResetActivity extends BaseActivity
        implements TextView.OnEditorActionListener {

    /**
     * Intent key shared by start() and initData.
     */
    public static final String EXTRA_CODE = "code";

    public EditText phoneEditText;
    public EditText codeEditText;
    public CountdownView codeCountdown;
    public Button commitButton;

    /**
     * Read from the EXTRA_CODE extra in initData and sent as the pre-code with the commit request.
     */
    public String resetCode;

    public PhoneResetActivity() {
        super(0);
    }

    @MethodLog
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, PhoneResetActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_reset_activity;
    }

    @Override
    public void initView() {
        phoneEditText = (EditText) findViewById(R.id.et_phone_reset_phone);
        codeEditText = (EditText) findViewById(R.id.et_phone_reset_code);
        codeCountdown = (CountdownView) findViewById(R.id.cv_phone_reset_countdown);
        commitButton = (Button) findViewById(R.id.btn_phone_reset_commit);
        setOnClickListener(this, codeCountdown, commitButton);
        codeEditText.setOnEditorActionListener(this);
        InputEnabler.InputEnablerBuilder inputEnablerBuilder = new InputEnabler.InputEnablerBuilder(this);
        inputEnablerBuilder.inputViews.add(phoneEditText);
        inputEnablerBuilder.inputViews.add(codeEditText);
        inputEnablerBuilder.targetView = commitButton;
        inputEnablerBuilder.build();
    }

    @Override
    public void initData() {
        resetCode = BundleHelper.getString(this, EXTRA_CODE);
    }

    @Override
    @ClickDebounce
    public void onClick(View v) {
        if (v == codeCountdown) {
            // The number must be exactly 11 characters, and unlike on the login screen no region
            // code is prefixed.
            if (phoneEditText.getText().toString().length() != 11) {
                phoneEditText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_phone_input_error);
                return;
            }
            // The activity serves both as the callback's target and as its HTTP lifecycle.
            new HttpRequest(this, 0).api(new GetCodeApi(0).setPhone(phoneEditText.getText().toString())).request(new SendCodeCallback(this, this));
        } else if (v == commitButton) {
            if (phoneEditText.getText().toString().length() != 11) {
                phoneEditText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                ToastUtils2.show(R.string.common_phone_input_error);
                return;
            }
            // The code length must equal the sms_code_length resource; unlike the phone check, no
            // shake animation is played.
            if (codeEditText.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                ToastUtils2.show(R.string.common_code_error_hint);
                return;
            }
            KeyboardUtils.hideSoftInput(this, getCurrentFocus());
            new HttpRequest(this, 0).api(new PhoneApi().setPreCode(resetCode).setPhone(phoneEditText.getText().toString())
                    .setCode(codeEditText.getText().toString())).request(new CommitCallback(this, this));
        }
    }

    public final void onDismiss(BaseDialog dialog) {
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only while the commit button is enabled, reusing the same checks as a tap.
        if (actionId == EditorInfo.IME_ACTION_DONE && commitButton.isEnabled()) {
            onClick(commitButton);
            return true;
        }
        return false;
    }
}
