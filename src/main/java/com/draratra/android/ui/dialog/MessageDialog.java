/*
 * Builds a message dialog. The Builder inflates the message layout and takes its text from
 * setMessage or setMessageRes. It will not create the dialog while that text is empty. Taps on the
 * confirm and cancel views first call dismissIfRequested, then reach the optional ButtonListener.
 * The listener is stored by setListener and read on each click, so it can be set or replaced at
 * any time before a tap.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import aop.SingleClick;
import com.draratra.android.R;


/**
 * 消息弹窗
 */
public final class MessageDialog {

    /**
     * Receives the confirm and cancel taps; each callback gets the dialog from getDialog, called
     * after dismissIfRequested has already run.
     */
    public interface ButtonListener {

        void onConfirm(base.BaseDialog dialog);

        void onCancel(base.BaseDialog dialog);
    }

    public static final class Builder extends UiDialogs.UiDialog<Builder> {
      

        public final TextView messageView;

        /**
         * When null, taps still go through dismissIfRequested and then return without a callback.
         */
        public @androidx.annotation.Nullable ButtonListener listener;
       

        public Builder(Context context) {
            super(context);
            // The content layout is set first so that the lookup below finds tv_message_message
            // inside it.
            setContentLayout(R.layout.message_dialog);
           
           
            messageView = (TextView) this.findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        public Builder setMessageRes(@androidx.annotation.StringRes int messageId) {
            // The resource id is resolved to text here, so the message view always holds plain
            // text, just as with setMessage.
            String message = getString(messageId);
            messageView.setText(message);
            return this;
        }

        @Override
        public base.BaseDialog create() {
            // Building with an empty message throws IllegalArgumentException, so setMessage or
            // setMessageRes must be called before create().
            if("".equals(messageView.getText().toString())) {
                throw ( new IllegalArgumentException("Dialog message not null"));
            } else {
                return super.create();
            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            // Only tv_ui_confirm and tv_ui_cancel are handled, and any other view id is ignored.
            // In both branches dismissIfRequested runs before the listener is consulted.
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                this.dismissIfRequested();
                // The field is read once into a local so the null check and the call see the same
                // listener.
                ButtonListener buttonListener = listener;
                if (buttonListener == null) {
                    return;
                }
                buttonListener.onConfirm(getDialog());
            } else if (id == R.id.tv_ui_cancel) {
                this.dismissIfRequested();
                ButtonListener buttonListener = this.listener;
                if (buttonListener == null) {
                    return;
                }
                buttonListener.onCancel(getDialog());
            }
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
