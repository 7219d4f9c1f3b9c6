/*
 * Menu listener that passes a chosen menu entry unchanged to the login screen's
 * loginWithTestAccount; cancelling the dialog does nothing.
 */
package app.login.listeners;

import com.draratra.android.main.login.LoginActivity;
import com.draratra.android.ui.dialog.MenuDialog;

import base.BaseDialog;

public final class LoginSelectListener implements MenuDialog.MenuListener {
    public final LoginActivity loginActivity;

    public LoginSelectListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
    @Override
    public final void onSelected(BaseDialog dialog, int position, Object clickData) {
        // All three arguments are passed through unchanged.
        loginActivity.loginWithTestAccount(dialog, position, clickData);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
