/*
 * Measures how long a user stays unmuted on the mic in a room and uploads that time in slices.
 * start records a start time and schedules a tick every 10 minutes. Each tick, each mute and stop
 * add the seconds since the last slice to totalSeconds, move startTime forward and report the
 * slice through reportDuration and uploadDuration. The tick locks the same monitor as the
 * synchronized methods, so each slice is added by only one of them.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.draratra.android.http.api.RoomMicDurationUploadApi;

import log.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MicDurationTimer {
    public boolean muted;
    public boolean running;
    public long startTime;
    public long totalSeconds;
    public String roomId;
    public Context context;
    public ScheduledExecutorService scheduler;

    public MicDurationTimer(Context context, String roomId) {
        this.context = context;
        this.muted = false;
        this.running = false;
        this.totalSeconds = 0;
        this.roomId = roomId;
        this.scheduler = Executors.newScheduledThreadPool(1);
    }

    public synchronized void start() {
        if (!running) {
            startTime = System.currentTimeMillis();
            running = true;
            schedule();
        }
    }

    public final void schedule() {
        // 检查线程池是否有效
        if (scheduler == null || scheduler.isShutdown()) {
            // stop shuts the executor down, so a start after stop needs this fresh executor;
            // scheduling on a shut-down one would throw RejectedExecutionException.
            scheduler = new ScheduledThreadPoolExecutor(1);
        }
        
        // 每10分钟执行一次任务
        scheduler.scheduleAtFixedRate(() -> {
            synchronized (MicDurationTimer.this) {
                // While muted, the tick reports nothing and leaves startTime alone; unmuting
                // resets startTime, so muted minutes are never counted.
                if (running && !muted) {
                    long now = System.currentTimeMillis();
                    // Integer division drops the sub-second remainder: 600,750 ms elapsed reports
                    // 600 s, and because startTime jumps to now, the 750 ms is not carried into
                    // the next slice.
                    long duration = (now - startTime) / 1000;
                    totalSeconds += duration;
                    startTime = now; // 重置开始时间
                    reportDuration(duration);
                }
            }
        }, 10, 10, TimeUnit.MINUTES);
    }


    public synchronized void stop() {
        if (running) {
            // The final unmuted slice is added to totalSeconds and reported.
            accumulate();
            running = false;
            scheduler.shutdown();
        }
    }

    public synchronized void setMuted(boolean muted) {
        if (running) {
            // Only changes of state matter. Muting banks and reports the current slice, and
            // unmuting restarts the slice clock so muted time is never counted. Setting the same
            // value twice does nothing.
            if (!this.muted && muted) {
                // 开启静音
                accumulate();
            } else if (this.muted && !muted) {
                // 取消静音
                startTime = System.currentTimeMillis();
            }
            this.muted = muted;
        }
    }

    public final synchronized void accumulate() {
        if (running && !muted) {
            long now = System.currentTimeMillis();
            long duration = (now - startTime) / 1000;
            totalSeconds += duration;
            startTime = now;
            reportDuration(duration);
        }
    }

    public final void reportDuration(long currentPeriodSeconds) {
        Logger.i("上报用户最近 10 分钟的上麦时长: " + currentPeriodSeconds + " 秒");
        uploadDuration(context,String.valueOf(currentPeriodSeconds),this.roomId);
    }

    public final void uploadDuration(Context context, String duration,String roomId) {
        // context must also be a LifecycleOwner, or this cast throws ClassCastException.
        d9.k_2 micDurationUploadApi = (d9.k_2) new d9.k_2((LifecycleOwner)context, 0)
                .d(new RoomMicDurationUploadApi(0)
                        .setMicDuration(duration)
                        .setRoomId(roomId));
        micDurationUploadApi.s(null);
    }
}
