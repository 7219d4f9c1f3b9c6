/*
 * Menu listener that passes a chosen menu entry unchanged to the login screen's switchHost;
 * cancelling the dialog does nothing.
 */
package app.login.listeners;

import com.draratra.android.main.login.LoginActivity;
import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

public final class LoginChoiceListener implements MenuDialog.MenuListener {
    public final LoginActivity loginActivity;

    public LoginChoiceListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object clickData) {
        // Dialog, position and click data go through as received.
        loginActivity.switchHost(dialog, position, clickData);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
