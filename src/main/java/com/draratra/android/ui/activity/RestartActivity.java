package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.ActivityStack;
import base.BaseActivity;

/**
 * Restarts the app in its own process state: closes every open screen and starts again from the
 * splash, which reads the settings (such as the host chosen on the login screen) anew.
 */
public final class RestartActivity extends BaseActivity {

    public static void restart(Context context) {
        Intent intent = new Intent(context, RestartActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
