/*
 * Shows a bottom sheet of room actions and reports each tap to a MoreActionListener before closing
 * the sheet. The constructor stores the owner and manager flags and then builds the rows, so the
 * flags must be set before initView runs. Owners see and can use every row. Other users see the
 * store and clean rows, and they also see the mic detection row only when they are managers.
 * Navigation calls from the ActivityHost interface are passed to ActivityHelper with this dialog
 * as the host.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draratra.android.R;
import com.draratra.android.ui.bean.RoomBaseBean;

import log.Logger;

import helper.ActivityHelper;
import action.ActivityHost;

/**
 * Implements ActivityHost so that code holding only this dialog can still start activities, using
 * the dialog as the host.
 */
public class MoreActionDialog extends BottomSheetDialog implements ActivityHost {

    /**
     * Read at click time rather than when the rows are built, so a listener set after construction
     * still receives the taps; while it is null, a tap only closes the sheet.
     */
    private MoreActionListener   mListener;
    protected LinearLayout       mLayoutStore;
    protected LinearLayout       mLayoutSeat;
    protected LinearLayout       mLayoutClean;
    protected LinearLayout       mLayoutLock;
    protected LinearLayout       mLayoutMusic;
    protected LinearLayout       mLayoutSettings;
    protected LinearLayout       mLayoutTheme;
    protected LinearLayout       mLayoutMicDetection;
    /**
     * Fixed once by the constructor; they decide which rows are shown and which get click
     * handlers, and they are not re-read after initView.
     */
    private   boolean                   mIsRoomOwner;
    private   boolean                   mIsRoomManager;
    private   RoomBaseBean       roomInfo;

    /**
     * 开始 activity
     *    navigation.ActivityHost
     *
     * @param clazz 目标 activity
     */
    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        // Each ActivityHost method hands this dialog to ActivityHelper, which resolves the
        // activity and performs the launch.
        ActivityHelper.startActivity(this, clazz);
    }

    /**
     *    navigation.ActivityHost
     *
     *
     * @return 当前 activity
     */
    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    /**
     *    navigation.ActivityHost
     *
     * @param intent Intent 跳转参数
     */
    @Override
    public void startActivity(Intent intent) {
        ActivityHelper.startActivity(this, intent);
    }


    public MoreActionDialog(@NonNull Context context, boolean mIsRoomOwner, boolean mIsRoomManager, RoomBaseBean roomInfo) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        // The layout must be set before initView, because every findViewById there searches this
        // content view.
        setContentView(R.layout.dialog_more_action);
        this.mIsRoomOwner = mIsRoomOwner;
        this.mIsRoomManager = mIsRoomManager;
        this.roomInfo = roomInfo;
        initView();
    }

    private void initView() {
        mLayoutStore = findViewById(R.id.layout_store);
        mLayoutSeat = findViewById(R.id.layout_mic_seat);
        mLayoutClean = findViewById(R.id.layout_clean_msg);
        mLayoutLock = findViewById(R.id.layout_lock);
        mLayoutMusic = findViewById(R.id.layout_music);
        mLayoutSettings = findViewById(R.id.layout_settings);
        mLayoutTheme = findViewById(R.id.layout_theme);
        mLayoutMicDetection = findViewById(R.id.layout_mic_detection);
        // Owners get all eight rows visible, and only this branch attaches the seat, settings,
        // music, theme and lock handlers.
        if (mIsRoomOwner) {
            mLayoutStore.setVisibility(View.VISIBLE);
            mLayoutSeat.setVisibility(View.VISIBLE);
            mLayoutClean.setVisibility(View.VISIBLE);
            mLayoutLock.setVisibility(View.VISIBLE);
            mLayoutTheme.setVisibility(View.VISIBLE);
            mLayoutSettings.setVisibility(View.VISIBLE);
            mLayoutMusic.setVisibility(View.VISIBLE);
            mLayoutMicDetection.setVisibility(View.VISIBLE);

            // Each owner row follows the same pattern: notify the listener if one is set, then
            // dismiss the sheet whether or not a listener exists.
            mLayoutSeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSeatClick();
                    }
                    dismiss();
                }
            });
            mLayoutSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSettingsClick();
                    }
                    dismiss();
                }
            });
            mLayoutMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onMusicClick();
                    }
                    dismiss();
                }
            });
            mLayoutTheme.setOnClickListener(new View.OnClickListener() {  //主题
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onThemeClick();
                    }
                    dismiss();
                }
            });
            mLayoutLock.setOnClickListener(new View.OnClickListener() {     //锁定
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onLockClick();
                    }
                    dismiss();
                }
            });
        } else {
            // Rows hidden for non-owners use INVISIBLE, so they still take up their space in the
            // layout.
            mLayoutStore.setVisibility(View.VISIBLE);
            mLayoutClean.setVisibility(View.VISIBLE);
            mLayoutLock.setVisibility(View.INVISIBLE);
            mLayoutTheme.setVisibility(View.INVISIBLE);
            mLayoutSettings.setVisibility(View.INVISIBLE);
            mLayoutMusic.setVisibility(View.INVISIBLE);
            mLayoutSeat.setVisibility(View.INVISIBLE);
            // The mic detection row is the only one whose visibility depends on the manager flag,
            // and it applies only to non-owners.
            if (mIsRoomManager) {
                mLayoutMicDetection.setVisibility(View.VISIBLE);
            }else {
                mLayoutMicDetection.setVisibility(View.INVISIBLE);
            }

        }
        // The store row reports onEffectClick, and its handler is attached for every user.
        mLayoutStore.setOnClickListener(new View.OnClickListener() {   //音效
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEffectClick();
                }
                dismiss();
            }
        });
        mLayoutClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   //清空屏幕
                Logger.i("clean msg");
                if (mListener != null) {
                    mListener.onCleanClick();
                }
                // Uses cancel instead of dismiss, so any cancel listener on the dialog also runs
                // before it closes.
                cancel();
            }
        });
        // Attached for every user, including those for whom the row was made invisible above.
        mLayoutMicDetection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发起麦位检测
                if (mListener != null) {
                    mListener.onMicDetectionClick();
                }
                dismiss();
            }
        });
    }

    /**
     * May be called at any time after construction, and replaces any earlier listener.
     */
    public void setOnMoreActionListener(MoreActionDialog.MoreActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Each method matches one row; a call comes just before the sheet closes.
     */
    public interface MoreActionListener {
        void onStoreClick();      //商城
        void onSeatClick();   //座位
        void onEffectClick(); //音效
        void onLockClick();   //锁定
        void onMusicClick();  //音乐
        void onThemeClick();  //主题
        void onCleanClick();  //清屏
        void onMicDetectionClick(); //麦位检测
        void onSettingsClick(); //房间的 设置 点击监听

    }
}
