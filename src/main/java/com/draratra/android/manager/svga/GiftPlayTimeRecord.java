/*
 * Tracks the timing of one gift animation playback. startPlay stamps both start and finish with
 * the same current time and sets playing; endPlay stamps the finish, clears playing and logs the
 * elapsed time. Elapsed time is always finish minus start. A separate flag marks when play data is
 * being fetched, and the formatting methods turn these values into log text and dates.
 */
package com.draratra.android.manager.svga;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import log.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 记录礼物播放时间戳
 */
public final class GiftPlayTimeRecord {

    /**
     * Both stamps begin at construction time, so a fresh record reports zero elapsed time until
     * endPlay runs.
     */
    public long startTime = System.currentTimeMillis();

    public long finishTime = startTime;

    public final boolean isFetchingData() {
        return this.fetchingPlayData;
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    /**
     * True when the finish stamp is at or after the given time; for example, finish 1000 and time
     * 1000 gives true.
     */
    public final boolean isFinishedAt(long time) {
        return this.finishTime >= time;
    }

    public boolean playing = false;

    public boolean fetchingPlayData = false;

    @SuppressLint("SimpleDateFormat")
    @Nullable
    public final String formatTime(long times) {
        // A new formatter is built on each call and uses the device's default time zone and
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss");
        return simpleDateFormat.format(new Date(times));
    }

    public final void startPlay() {
        this.playing = true;
        long currentTimes = System.currentTimeMillis();
        this.startTime = currentTimes;
        this.finishTime = currentTimes;
    }

    public final void endPlay() {
        long currentTimes = System.currentTimeMillis();
        this.finishTime = currentTimes;
        this.playing = false;
        Logger.i("本次礼物动画播放结束, 全程耗时 times = " + (currentTimes - this.startTime) + "ms ");
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getFinishTime() {
        return this.finishTime;
    }

    public final void setStartTime(long time) {
        this.startTime = time;
    }

    public final void setFinishTime(long time) {
        this.finishTime = time;
    }

    public final void setFetchingData(boolean isFetching) {
        this.fetchingPlayData = isFetching;
    }

    @NotNull
    public final String formatElapsed(long times) {
        // Measures from the start stamp to the given time rather than to the finish stamp.
        return "礼物动画全程耗时时间差为 = [ " + (times - this.startTime) + " ms ]";
    }

    @NotNull
    public final String getElapsedText() {
        return "礼物动画全程耗时时间差为 = [ " + (this.finishTime - this.startTime) + "ms ]";
    }

    /**
     * Logs the elapsed text, then returns true only when finish is strictly after start, so it is
     * false for a fresh record or right after startPlay.
     */
    public final boolean hasDuration() {
        Logger.i(this.getElapsedText());
        return this.finishTime - this.startTime > 0L;
    }

    @NotNull
    public String toString() {
        return "GiftSvgaPlayTimeRecordData(isSVGAPlaying=" + this.playing + ", startTimes=" + this.startTime + ", finishTimes=" + this.finishTime + ", isFetchingPlayData=" + this.fetchingPlayData + ")";
    }

    @NotNull
    public final String describe() {
        long startTimes = this.startTime;
        long finishTimes = this.finishTime;
        String duration = this.getElapsedText();
        String startDate = this.formatTime(this.startTime);
        String endDate = this.formatTime(this.finishTime);
        return "startTimes=" + startTimes + ", finishTimes=" + finishTimes + ", " + duration + ", startDate=" + startDate + ", endDate=" + endDate;
    }


}
