/*
 * Runs the launch flow. It finishes itself at once when started from the launcher on top of an
 * existing task. Otherwise it shows a full-screen layout and, after a delay, opens the main screen
 * if a token is stored, or the login screen if not. Back presses are swallowed, so the user cannot
 * leave before the hand-off.
 */
package com.draratra.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.main.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

import statusbar.StatusBarConfig;
import statusbar.StatusBarFlags;

import base.BaseActivity;

import handler.DelayedRunner;

/**
 * Launch screen that routes the user to the login or main interface after a short delay.
 */
public final class SplashActivity extends BaseActivity {

    public SplashActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @NonNull
    @Override
    public StatusBarConfig createStatusBarConfig() {
        return super.createStatusBarConfig()
                // Conceal the status bar.
                .hideBar(StatusBarFlags.FLAG_HIDE_BAR);
    }

    @Override
    public void initActivity() {
        // Tapping the launcher icon while the app's task already exists can start a second splash
        // on top of it. Finishing before super.initActivity builds any UI returns the user to the
        // running task instead.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        super.initActivity();
    }

    @Override
    public void initView() {
        DelayedRunner.postDelayed(this, this::navigateNext, 500L);
    }

    @Override
    public void initData() {
    }

    private void navigateNext() {
        // If the user is already logged in, go to the main interface; otherwise, display the login interface.
        String token = MMKV.defaultMMKV().decodeString("app_token", "");
        // TextUtils.isEmpty covers both a missing key, which yields the "" default, and an empty
        // stored token.
        if (TextUtils.isEmpty(token)) {
            LoginActivity.start(getContext());
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
