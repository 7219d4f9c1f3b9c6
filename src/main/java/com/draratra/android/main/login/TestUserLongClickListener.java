/*
 * Opens LoginActivity's test-user menu on a long press; initView attaches it to the logo.
 */
package com.draratra.android.main.login;

import android.view.View;

public class TestUserLongClickListener implements View.OnLongClickListener {

    public final LoginActivity loginActivity;

    public TestUserLongClickListener(final LoginActivity lc) {
        this.loginActivity = lc;
    }

    @Override
    public boolean onLongClick(View v) {
        loginActivity.showTestUserDialog();
        return false;
    }
}
