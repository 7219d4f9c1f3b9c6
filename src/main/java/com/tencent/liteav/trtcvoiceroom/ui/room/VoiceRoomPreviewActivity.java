/*
 * Shows a room background image full screen. start passes a file path in the "backgroundImage"
 * extra, initView binds the views and keeps the screen on, and initData loads that file into the
 * background view. initData reads ivBg, so it depends on initView having run first. Tapping the
 * close view finishes the activity.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.draratra.android.R;

import java.io.File;

import app.common.ImageLoader;
import base.BaseActivity;

/**
 * 房间背景预览
 */
public class VoiceRoomPreviewActivity extends BaseActivity {
    private ImageView ivBg;
    private View      tvClosePreview;
    private String    mBackgroundImage;

    public VoiceRoomPreviewActivity() {
        super(0);
    }

    public static void start(Context context, String backgroundImage) {
        Intent intent = new Intent(context, VoiceRoomPreviewActivity.class);
        // This key must match the one read in initData.
        intent.putExtra("backgroundImage", backgroundImage);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voiceroom_preview;
    }

    @Override
    public void initData() {
        mBackgroundImage = getIntent().getStringExtra("backgroundImage");
        // A missing or empty path skips loading and leaves the layout's own background in place.
        if (!TextUtils.isEmpty(mBackgroundImage)) {
            ImageLoader.loadFileCropped(ivBg.getContext(), new File(mBackgroundImage), ivBg);
        }
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮

        ivBg = findViewById(R.id.root_bg);
        tvClosePreview = findViewById(R.id.tv_close_preview);
        setOnClickListener(tvClosePreview);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close_preview) {
            finish();
        }
    }

}
