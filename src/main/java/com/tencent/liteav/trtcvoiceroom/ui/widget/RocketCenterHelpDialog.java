/*
 * Bottom-sheet dialog that shows the rocket rules at a fixed height and cannot be dragged closed.
 * The layout is set in onCreate, and the close button is wired there too. On API 30 and above
 * dragging is switched off. On older versions the sheet is forced back to expanded whenever a drag
 * starts.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.draratra.android.R;

import androidx.annotation.NonNull;

import action.ActivityHost;

//火火箭规则提示
public class RocketCenterHelpDialog extends  com.google.android.material.bottomsheet.BottomSheetDialog implements ActivityHost {

    private Context mContext;

    public RocketCenterHelpDialog(@NonNull Context context) {
        // No content view is set here, unlike the other dialogs. initView runs only after
        // setContentView in onCreate, because its findViewById needs the inflated layout.
        super(context, R.style.TRTCVoiceRoomDialogTheme);

        mContext = context;
    }

    private void initView() {
        ImageView mIvClose = (ImageView) findViewById(R.id.iv_close_dialog);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_rocket_center_help);
        initView();
        try {
            // design_bottom_sheet is the Material library's sheet container. The try block means a
            // missing view or behaviour only prints a stack trace instead of crashing the dialog.
            FrameLayout bottomSheet = getWindow().
                    findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {

                com.google.android.material.bottomsheet.BottomSheetBehavior<FrameLayout> behavior =
                        com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);

                // 设置BottomSheet具体高度
                int dialogHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dp_600);
                // The layout height and the peek height get the same value, so the sheet opens
                // fully at once, with no collapsed half state.
                bottomSheet.getLayoutParams().height = dialogHeight;
                behavior.setPeekHeight(dialogHeight, true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API level 30)
                    // 全部展示在屏幕内,无法再向下拖动关闭
                    behavior.setDraggable(false);

                } else {
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                // Setting the state back to expanded as soon as a drag begins
                                // cancels drag-to-dismiss on versions where setDraggable is not
                                // used.
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
