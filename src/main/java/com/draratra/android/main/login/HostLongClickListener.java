/*
 * Opens LoginActivity's server-host menu on a long press; initView attaches it to the login body.
 */
package com.draratra.android.main.login;

import android.view.View;

public class HostLongClickListener implements View.OnLongClickListener {

    public final LoginActivity loginActivity;

    public HostLongClickListener(final LoginActivity lc) {
        this.loginActivity = lc;
    }

    @Override
    public boolean onLongClick(View v) {
        loginActivity.showHostDialog();
        return false;
    }
}
