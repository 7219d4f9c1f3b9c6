/*
 * Keeps a voice room session alive as an Android service. onCreate takes the shared TRTCVoiceRoom,
 * registers with EventBus and requests transient audio focus; onStartCommand promotes the service
 * to the foreground with a low-importance notification; release tears everything down. Audio focus
 * changes mute and unmute the local mic, seat events mute it while the mini window shows, and
 * removing the task exits the room and ends the process. exitRoom does its cleanup only after the
 * room reports back through its callback.
 */
package com.draratra.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.draratra.android.R;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomService;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;

import analytics2.AnalyticsManager;

import db.MusicPlayer;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

import app.common.ChatHelperKt;
import app.common.ForegroundServiceHelper;

import event.SeatEvent;

import org.greenrobot.eventbus.ThreadMode;

import log.Logger;

import app.core.MiniWindowManager;
import app.core.PublicScreenMessages;
import app.core.RoomEntryManager;

public class RoomService extends Service implements VoiceRoomService {
    /**
     * Set to null in onDestroy, after which onBind would return null.
     */
    public IBinder binder =  new LocalBinder();
    /**
     * Set in onCreate from the shared instance; release calls destroySharedInstance but leaves
     * this reference set.
     */
    public TRTCVoiceRoom trtcVoiceRoom;
    /**
     * Null until onCreate obtains the system service; release checks for null before abandoning
     * focus.
     */
    public AudioManager audioManager = null;
    /** Set when a transient focus loss muted an open mic; only then does regaining focus open it again. */
    public boolean mutedByFocusLoss;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focus) {
            // Only gain and transient loss act on the mic; permanent loss and ducking are only
            // logged.
            switch (focus) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Logger.i("AudioManager.AUDIOFOCUS_GAIN");
                    // Unmutes only if d() still reports the user in the room and on mic and the focus
                    // loss muted an open mic, so regaining focus never opens a mic the user isn't holding
                    // or muted.
                    if (mutedByFocusLoss && trtcVoiceRoom != null && VoiceRoomManager.getInstance().getVoiceRoomService() != null &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService().d() != null &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService().d().isInRoom() &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService().d().isOnMic() ) {
                            trtcVoiceRoom.muteLocalAudio(false);
                    }
                    // Cleared on every gain, even when the mic was not reopened, so a later gain
                    // cannot act on an old mute.
                    mutedByFocusLoss = false;

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Logger.i("AudioManager.AUDIOFOCUS_LOSS");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Logger.i("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                    // Uses the same in-room and on-mic checks as gain; when they fail, the flag
                    // keeps its previous value.
                    if (trtcVoiceRoom != null &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService() != null &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService().d() != null &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService().d().isInRoom() &&
                                    VoiceRoomManager.getInstance().getVoiceRoomService().d().isOnMic() ) {

                        // Records whether the mic was open before this mute, so a mic the user had
                        // already muted leaves the flag false and a later gain won't unmute it.
                        mutedByFocusLoss = !trtcVoiceRoom.isLocalAudioMuted();
                        trtcVoiceRoom.muteLocalAudio(true);
                    }

                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Logger.i("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Returned by onBind so a caller bound in the same process can reach this service object
     * directly.
     */
    public class LocalBinder extends Binder {
        public RoomService getService(){
            return RoomService.this;
        }
    }
    /**
     * Logs an exit_room analytics event only while a room id is held, then exits the room without
     * waiting for its callback. It then calls the music player, mini window, shared room, entry
     * manager and public screen teardown methods before abandoning audio focus and stopping. Runs
     * from onDestroy and onTaskRemoved.
     */
    public void release() {
        if (RoomEntryManager.getInstance().roomId != null) {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("room_id", RoomEntryManager.getInstance().roomId);
            AnalyticsManager.Companion.getInstance().getTracker().onEvent(this, "exit_room", maps);
        }
        if (trtcVoiceRoom != null) {
            trtcVoiceRoom.exitRoom(null);
        }
        MusicPlayer.getInstance().releaseIfLoaded();
        MiniWindowManager.getInstance().dismiss();
        TRTCVoiceRoom.destroySharedInstance();
        RoomEntryManager.getInstance().clearRoomIds();
        PublicScreenMessages.getInstance().reset();
        // A failure while abandoning focus is only printed, so the service still stops below.
        try {
            if (audioManager != null && audioFocusListener != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
    }

    /**
     * Unlike release, this runs its cleanup and stop inside the room's exit callback, and the
     * caller's callback runs before the service stops. It skips the analytics event, the public
     * screen reset and the audio focus abandon. With no room instance, nothing happens and
     * actionCallback is never called.
     */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback actionCallback) {
        if (trtcVoiceRoom != null) {
            trtcVoiceRoom.exitRoom(new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {

                    MusicPlayer.getInstance().releaseIfLoaded();
                    MiniWindowManager.getInstance().dismiss();
                    TRTCVoiceRoom.destroySharedInstance();
                    RoomEntryManager.getInstance().clearRoomIds();
                    if(actionCallback!=null){
                        actionCallback.onCallback(code,msg);
                    }
                    stopForeground(true);
                    stopSelf();
                }
            });
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trtcVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // The check avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Requests transient focus on the voice call stream that allows others to duck; a
            // denied request is only logged.
            int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logger.i("AudioManager.AUDIOFOCUS_REQUEST_GRANTED");
            } else {
                Logger.i("AudioManager.AUDIOFOCUS_REQUEST_FAILED");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the binder and the EventBus registration, then runs the full release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        release();
    }

    public TRTCVoiceRoom getTrtcVoiceRoom(){
        return trtcVoiceRoom;
    }

    /**
     * On Android O and later, it first creates a silent, non-vibrating, low-importance channel and
     * uses that channel's id. Below O the channel id stays empty, which NotificationCompat ignores
     * there. Any exception is only printed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void startForegroundNotification() {
        try {

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            String channelId = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =  new NotificationChannel("foreground Service", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
                channelId = channel.getId();
            }
            // The app's uid is passed to the foreground helper along with the notification.
            int uid = getApplicationInfo().uid;
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(getString(R.string.notification_service_content));
            notificationBuilder.setSmallIcon(R.mipmap.launcher_ic);
            Notification notification = notificationBuilder
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.launcher_ic))
                            .setSound(null)
                            .setPriority(0)
                            .build();
            ForegroundServiceHelper.INSTANCE.startForegroundCompat(this, uid, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each start command repeats the foreground promotion; START_NOT_STICKY means the system does
     * not recreate the service after killing it unless starts are pending.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        return START_NOT_STICKY;
    }

    /**
     * Acts only while the mini window is showing. A muted seat always mutes the local mic, while
     * an unmuted seat reopens it only if the mini window's own local mute is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onTRTCSeatEvent(SeatEvent event){
        Logger.e("TRTCSeatEvent:"+event.toString());
        if(MiniWindowManager.getInstance().isShowing()) {
            if(trtcVoiceRoom!=null){
                TRTCLogger.i("TXRoomService", "onSeatMute SHOW_MINI_WINDOW: "+MiniWindowManager.SHOW_MINI_WINDOW);
                if(event.muted){
                    trtcVoiceRoom.muteLocalAudio(true);
                }else{
                    if(!MiniWindowManager.Companion.getInstance().isLocalMuted()){
                        trtcVoiceRoom.muteLocalAudio(false);
                    }
                }
            }
        }
    }

    /**
     * When the task is removed, it exits the current room through the entry manager only if both a
     * room id and a resumed activity exist. It then releases and ends the whole process with
     * System.exit, so nothing after it runs.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.log("onTaskRemoved EasyHttp");
        if (RoomEntryManager.getInstance().roomId != null) {
            if(ChatHelperKt.getCurrentResumeActivity()!=null){
                RoomEntryManager.getInstance().exitRoom(ChatHelperKt.getCurrentResumeActivity(), RoomEntryManager.getInstance().roomId,null);
            }
        }
        release();
        System.exit(0);
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    /**
     * Returning true asks the system to call onRebind when clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        super.onUnbind(intent);
        return true;
    }
}
