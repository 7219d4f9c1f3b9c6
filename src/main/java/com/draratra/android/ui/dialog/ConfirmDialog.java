/*
 * Builds a confirm dialog on top of UiDialog. The builder loads the message layout and can set its
 * text from a string resource. The confirm and cancel buttons first call dismissIfRequested and
 * then notify a ConfirmDialogListener.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.draratra.android.R;

import base.BaseDialog;

/**
 * 确认弹窗
 */
public final class ConfirmDialog {

    /**
     * UiDialog with a message line; the buttons report confirm or cancel to the listener.
     */
    public static final class ConfirmDialogBuilder extends UiDialogs.UiDialog<ConfirmDialogBuilder> {

        public final TextView messageView;

        /**
         * Assigned directly, with no setter; while it is null both buttons only run
         * dismissIfRequested and nothing is notified.
         */
        public ConfirmDialogListener listener;

        public ConfirmDialogBuilder(Context context) {
            super(context);
            setContentLayout(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }

        public ConfirmDialogBuilder setMessageRes(@StringRes int id) {
            messageView.setText(getString(id));
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                // Dismissal runs before the callback, so the listener receives a dialog that may
                // already be closing.
                dismissIfRequested();
                if (listener == null) {
                    return;
                }
                listener.onConfirm(getDialog());
            } else if (id == R.id.tv_ui_cancel) {
                dismissIfRequested();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }
    }

    public interface ConfirmDialogListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
