/*
 * Receives a login request's reply, logs it, and passes it to LoginActivity.handleLoginResult.
 */
package com.draratra.android.main.login;

import android.text.TextUtils;

import callback.HttpCallback;
import callback.HttpLifecycle;

import com.draratra.android.http.api.LoginApi;
import com.draratra.android.http.model.HttpData;

import log.Logger;

public class GoogleLoginCallback extends HttpCallback<HttpData<LoginApi.Bean>> {

    public final LoginActivity loginActivity;

    public GoogleLoginCallback(final LoginActivity lc, HttpLifecycle httpCallback) {
        super(httpCallback);
        this.loginActivity = lc;
    }

    @Override
    public void onSucceed(HttpData<LoginApi.Bean> result) {
        Logger.e("The google info: %s", result.toString());
        // A reply without data or with an empty token is dropped with no message, so the user
        // stays on the login screen.
        if (result.getData() != null &&
                !TextUtils.isEmpty(result.getData().getToken())) {

            loginActivity.handleLoginResult(result);
        }
    }
}
