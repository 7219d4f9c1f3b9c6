package com.draratra.android.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Locale;

import base.BaseDialog;

/**
 * 视频播放控件
 */
public final class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formatTime(int time) {
        time /= 1000;
        int hour = time / 3600;
        int minute = time / 60 % 60;
        int second = time % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * Ends playback after the user confirmed the dialog: the media player is released.
     */
    public static void release(PlayerView playerView, MediaPlayer mediaPlayer, BaseDialog dialog) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public interface PlayerListener {
    }
}
