/*
 * Builds the settings screen: a column of setting rows whose clicks are routed by view id in
 * onClick, plus one switch whose state is kept in MMKV. Most rows open another screen, a browser
 * page, a private chat or a share chooser. The delete-account and exit rows instead show a confirm
 * dialog whose confirm button runs requestLogout, which sends LogoutApi and, on success, calls
 * UserSession.logout. The switch is restored from MMKV in initView and written back in
 * onCheckedChanged, so both places must keep using the key "switch_gift_ribbon_notice".
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;
import com.draratra.android.http.api.LogoutApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.dialog.MessageDialog;
import com.tencent.mmkv.MMKV;

import app.common.AppConstants;
import app.common.NavigationHelper;
import app.core.ActivityStack;
import app.core.UserSession;

import callback.HttpCallback;

import request.HttpRequest;

import aop.ClickDebounce;

import base.BaseDialog;

import base.BaseActivity;

import helper.ActivityHelper;

public final class SettingActivity extends BaseActivity
        implements SwitchButton.OnCheckedChangeListener {

    private SettingBar  primaryBar;
    private SettingBar  secondaryBar;
    private SwitchButton ribbonSwitch;

    public SettingActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
        primaryBar = findViewById(R.id.sb_setting_update);
        // All ten row ids share this activity as their click listener, so every row click lands in
        // onClick. A row id added to the layout needs an entry here and a branch there.
        setOnClickListener(this, R.id.sb_setting_secure, R.id.sb_setting_blacklist,
                R.id.sb_setting_update, R.id.sb_setting_invite,
                R.id.sb_setting_agreement, R.id.sb_setting_region,
                R.id.sb_setting_about, R.id.sb_setting_delete_account,
                R.id.sb_setting_contact, R.id.sb_setting_exit);
        ribbonSwitch = findViewById(R.id.sb_ribbon_switch);
        ribbonSwitch.setOnCheckedChangeListener(this);
        // The listener is attached before the stored value is applied. When the key has never been
        // written, MMKV returns the default true, so the switch starts on.
        ribbonSwitch.setChecked(MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true), true);
    }

    @Override
    public void initData() {
    }

    /** Execute the actual logout call. */
    private void requestLogout() {
        // UserSession.logout runs only in onSucceed, whatever Boolean the response carries. If the
        // request fails, the user stays logged in and the base callback's onFail handles the
        // error.
        new HttpRequest(this, 0)
                .api(new LogoutApi(0))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        UserSession.logout(SettingActivity.this);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public void showDeleteAccountDialog() {
        // The dialog is attached to whichever activity ActivityStack reports as current, not
        // necessarily this one. If that is null, finishing or destroyed, nothing is shown, because
        // a dialog needs a live window to attach to.
        final Activity activity = ActivityStack.getInstance().currentActivity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Not cancelable, so back or an outside tap cannot dismiss it; only the two buttons close
        // it, and the cancel button does nothing further.
        MessageDialog.Builder builder = new MessageDialog.Builder(activity)
                .setMessageRes(R.string.dialog_title_delete_account)
                .setConfirmText(R.string.common_ok)
                .setCancelText(R.string.common_cancel)
                .setCancelable(false);
        builder.listener = new MessageDialog.ButtonListener() {
            @Override public void onCancel(BaseDialog dialog) { }
            @Override public void onConfirm(BaseDialog dialog) {
                requestLogout();
            }
        };
        builder.show();
    }

    public void showLogoutDialog() {
        // Same guard and dialog setup as showDeleteAccountDialog; only the message string differs,
        // and confirming also ends in requestLogout.
        final Activity activity = ActivityStack.getInstance().currentActivity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder(activity)
                .setMessageRes(R.string.dialog_title_logout)
                .setConfirmText(R.string.common_ok)
                .setCancelText(R.string.common_cancel)
                .setCancelable(false);
        builder.listener = new MessageDialog.ButtonListener() {
            @Override public void onCancel(BaseDialog dialog) { }
            @Override public void onConfirm(BaseDialog dialog) {
                requestLogout();
            }
        };
        builder.show();
    }

    @ClickDebounce
    @Override
    public void onClick(View view) {
        // Ids are tested one at a time and each match returns at once; an id that matches no
        // branch falls through with no effect.
        int id = view.getId();
        if (id == R.id.sb_setting_secure) {
            ActivityHelper.startActivity(this, SettingSecurityActivity.class);
            return;
        }
        if (id == R.id.sb_setting_blacklist) {
            ActivityHelper.startActivity(this, BlockedListActivity.class);
            return;
        }
        if (id == R.id.sb_setting_update) {
            return;
        }
        if (id == R.id.sb_setting_about) {
            ActivityHelper.startActivity(this, AboutActivity.class);
            return;
        }
        if (id == R.id.sb_setting_agreement) {
            BrowserActivity.start(this, AppConstants.privacyPolicyUrl);
            return;
        }
        if (id == R.id.sb_setting_delete_account) {
            showDeleteAccountDialog();
            return;
        }
        if (id == R.id.sb_setting_contact) {
            NavigationHelper.openPrivateChat(getContext());
            return;
        }
        if (id == R.id.sb_setting_region) {
            ActivityHelper.startActivity(this, SwitchRegionActivity.class);
            return;
        }
        if (id == R.id.sb_setting_exit) {
            // Confirm before logging out.
            showLogoutDialog();
            return;
        }
        if (id == R.id.sb_setting_invite) {
            // Shares AppConstants.webBaseUrl as plain text through the system chooser, so the user
            // picks the receiving app each time.
            String shareUrl = AppConstants.webBaseUrl;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            startActivity(Intent.createChooser(shareIntent, "Share"));
            return;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Only the ribbon switch is handled. Its new state is stored so that initView restores it
        // the next time this screen opens.
        int id = button.getId();
        if (id == R.id.sb_ribbon_switch) {
            MMKV.defaultMMKV().encode("switch_gift_ribbon_notice", checked);
            return;
        }
    }
}
