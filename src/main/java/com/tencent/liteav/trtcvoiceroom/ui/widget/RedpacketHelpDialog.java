/*
 * Bottom-sheet dialog in the voice-room theme that only displays the red-envelope help layout. Its
 * initView and onCreate add no behaviour, so all content and any closing come from the layout and
 * the dialog defaults.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draratra.android.R;

import androidx.annotation.NonNull;

import action.ActivityHost;

public class RedpacketHelpDialog extends BottomSheetDialog implements ActivityHost {

    private Context mContext;

    public RedpacketHelpDialog(@NonNull Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.dialog_redpacket_help);
        mContext = context;
        initView();
    }

    private void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
