/*
 * Adapts the input dialog's listener to a Kotlin function. Cancel does nothing, while confirm
 * hands the stored callback, the dialog and the entered text to
 * AppProviderImpl.handlePasswordInput.
 */
package app.common;

import base.BaseDialog;
import com.draratra.android.ui.dialog.InputDialog;
import kotlin.jvm.functions.Function1;

public final class DialogConfirmListener implements InputDialog.InputListener {

    public final Function1 callback;

    public DialogConfirmListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // 取消
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String content) {
        AppProviderImpl.handlePasswordInput(callback, dialog, content);
    }
}
