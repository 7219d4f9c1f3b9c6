/*
 * Builds a centered, non-cancelable tip dialog with an icon and a message. When the dialog shows,
 * onShow schedules the builder itself as a Runnable on the message view. run then dismisses the
 * dialog if it is still showing.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.draratra.android.R;

import base.BaseDialog;

/**
 * 提示弹窗: an icon and a message that close by themselves after {@link TipDialogBuilder#duration}.
 */
public final class TipsDialog {

    public static final class TipDialogBuilder extends BaseDialog.Builder<TipDialogBuilder>
            implements BaseDialog.OnShowListener, Runnable {

        public final ImageView iconView;
        public final TextView messageView;

        /** Milliseconds the tip stays on screen. */
        public int duration = 2000;

        public TipDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            setGravity(Gravity.CENTER);
            // Not cancelable, so back presses and outside taps do not close the tip early.
            setCancelable(false);

            iconView = findViewById(R.id.iv_tips_icon);
            messageView = findViewById(R.id.tv_tips_message);

            addOnShowListener(this);
        }

        public TipDialogBuilder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public TipDialogBuilder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // Each show schedules its own delayed run using duration at that moment, so a changed
            // duration applies from the next show.
            messageView.postDelayed(this, duration);
        }

        @Override
        public void run() {
            // Skips the dismiss when the dialog was already closed before the delay ran out.
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
