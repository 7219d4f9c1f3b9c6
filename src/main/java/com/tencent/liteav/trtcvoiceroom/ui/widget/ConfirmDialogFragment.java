/*
 * A non-cancelable confirmation dialog built from a layout with a message and two buttons. Callers
 * set the message and listeners before the dialog is created, because onCreateDialog reads those
 * fields only once. A button whose listener is null is hidden rather than wired.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draratra.android.R;

public class ConfirmDialogFragment extends DialogFragment {
    private PositiveClickListener mPositiveClickListener;
    private NegativeClickListener mNegativeClickListener;
    private String                mMessageText;

    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }

    /**
     * With no listener the button is hidden, so it can't be tapped to no effect. Otherwise clicks
     * are forwarded, and the fragment doesn't dismiss itself, so any closing is up to the
     * listener.
     */
    private void initButtonNegative(Dialog dialog) {
        Button btn = dialog.findViewById(R.id.btn_negative);

        if (mNegativeClickListener == null) {
            btn.setVisibility(View.GONE);
            return;
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNegativeClickListener.onClick();
            }
        });
    }

    /**
     * Same rule as the negative button: a null listener means the button is gone.
     */
    private void initButtonPositive(Dialog dialog) {
        Button btn = dialog.findViewById(R.id.btn_positive);

        if (mPositiveClickListener == null) {
            btn.setVisibility(View.GONE);
            return;
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPositiveClickListener.onClick();
            }
        });
    }

    private void initTextMessage(Dialog dialog) {
        TextView tv = dialog.findViewById(R.id.tv_message);
        tv.setText(mMessageText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.TRTCVoiceRoomDialogTheme);
        dialog.setContentView(R.layout.dialog_confirm);
        // Back presses and outside taps don't close the dialog, so the user leaves only through a
        // visible button's listener.
        dialog.setCancelable(false);

        initTextMessage(dialog);
        initButtonPositive(dialog);
        initButtonNegative(dialog);

        return dialog;
    }

    /**
     * This only takes effect if called before onCreateDialog runs.
     */
    public void setMessage(String text) {
        mMessageText = text;
    }

    public void setNegativeClickListener(NegativeClickListener listener) {
        mNegativeClickListener = listener;
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        mPositiveClickListener = listener;
    }
}
