/*
 * Builds a single-field input dialog on UiDialog. The builder loads the input layout and can
 * prefill the text and take a listener. On confirm it hands the typed text to that listener, and
 * on cancel it reports the cancel, calling dismissIfRequested first in both cases.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.draratra.android.R;

import base.BaseDialog;

/**
 * 输入弹窗
 */
public final class InputDialog {

    /**
     * UiDialog with a single text field; confirm hands the typed text to the listener.
     */
    public static final class InputBuilder extends UiDialogs.UiDialog<InputBuilder> {

        public final EditText inputView;

        public InputListener listener;

        public InputBuilder(Context context) {
            super(context);
            setContentLayout(R.layout.input_dialog);
            inputView = findViewById(R.id.tv_input_message);
        }

        public InputBuilder setText(CharSequence text) {
            inputView.setText(text);
            return this;
        }

        /**
         * Replaces any earlier listener; with null, both buttons only run dismissIfRequested.
         */
        public InputBuilder setListener(InputListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                dismissIfRequested();
                if (listener == null) {
                    return;
                }
                // Reads the field at click time, after dismissIfRequested, so the listener gets
                // the text the user last typed, which may be empty.
                listener.onConfirm(getDialog(), inputView.getText().toString());
            } else if (id == R.id.tv_ui_cancel) {
                dismissIfRequested();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }
    }

    public interface InputListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
