/*
 * Success handler for the reset screen's send-code request. It shows the code-sent toast and
 * starts the countdown view, which it reaches through the PhoneResetActivity passed in.
 */
package com.draratra.android.ui.activity;

import com.draratra.android.R;

import callback.HttpCallback;
import callback.HttpLifecycle;

import toast.ToastUtils2;

public class SendCodeCallback extends HttpCallback<com.draratra.android.http.model.HttpData<Boolean>> {

    public final PhoneResetActivity activity;

    public SendCodeCallback(final PhoneResetActivity activity, HttpLifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onSucceed(com.draratra.android.http.model.HttpData<Boolean> data) {
        ToastUtils2.show(R.string.common_code_send_hint);
        activity.codeCountdown.start();
    }
}
