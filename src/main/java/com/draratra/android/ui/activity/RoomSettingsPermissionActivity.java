/*
 * Lets the room owner turn two admin permissions for a room on or off: choosing songs and the ludo
 * game. `start` passes the room id and room info as intent extras, `initView` reads them back and
 * finds the two switches, and `initData` then sets the switches from the saved settings, so it
 * needs `initView` to have run first. Each toggle sends both switch states to the server. Only a
 * true reply updates the shared settings object, posts a local event and broadcasts a custom room
 * message.
 */
package com.draratra.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;
import com.draratra.android.http.api.RoomSettingUpdateApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.bean.RoomSettingsBean;
import com.draratra.android.ui.event.RoomOwnerLocalSettingsEvent;
import com.draratra.android.ui.event.RoomSettingsEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;

import callback.HttpCallback;
import log.Logger;
import org.greenrobot.eventbus.EventBus;
import request.HttpRequest;

/**
 * 房间设置权限
 */
public final class RoomSettingsPermissionActivity extends base.BaseActivity
        implements SwitchButton.OnCheckedChangeListener {

    /**
     * Read from the intent. It keys the update request, the local event and the room message.
     */
    public String roomId;
    // 房间基本的信息
    public RoomBaseBean roomBase;
    /**
     * Its settings object is changed in place after a successful save. While this or its settings
     * is null, toggles send nothing.
     */
    public RoomFullInfoBean roomFullInfo;

    // 点歌权限
    public SwitchButton playMusicSwitch;
    // 游戏权限
    public SwitchButton closeGameSwitch;

    public RoomSettingsPermissionActivity() {
        super(0);
    }

    /**
     * The extra keys "roomId" and "roomInfo" must match the ones read in `initView`.
     */
    public static void start(Context mContext, String mRoomId, RoomFullInfoBean roomInfo) {
        Intent intent = new Intent(mContext, RoomSettingsPermissionActivity.class);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("roomInfo", roomInfo);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_settings_permission;
    }

    @Override
    public void initView() {
        roomId = getIntent().getStringExtra("roomId");
        roomFullInfo = getIntent().getParcelableExtra("roomInfo");
        // Null whenever the room info extra is missing.
        roomBase = roomFullInfo != null ? roomFullInfo.base : null;
        playMusicSwitch = findViewById(R.id.sb_playmusic_switch);
        closeGameSwitch = findViewById(R.id.sb_close_game);
    }

    @Override
    public void initData() {
        // Without saved settings, both switches keep the layout's default state.
        if (roomFullInfo != null && roomFullInfo.settings != null) {
            Logger.i("RoomSettingsPermissionActivity settings: " + roomFullInfo.settings);
            playMusicSwitch.setChecked(roomFullInfo.settings.allowAdminMusic);
            closeGameSwitch.setChecked(roomFullInfo.settings.allowAdminLudo);
        }
        // Listeners are attached only after `setChecked`, so restoring the saved values does not
        // start a save request.
        playMusicSwitch.setOnCheckedChangeListener(this);
        closeGameSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Saves both switches as the room's permissions. On a true answer the room's screens take the
     * new settings and the room is told through the "updateRoomSettingsMsg" message.
     */
    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // Without settings there is no settings id to send, so the flip stays on screen only.
        if (roomFullInfo == null || roomFullInfo.settings == null) {
            return;
        }
        RoomSettingsBean settings = roomFullInfo.settings;
        // Both switches are read so that each request carries the full pair. For example, turning
        // music on while ludo is off sends music=true and ludo=false.
        boolean allowAdminMusic = playMusicSwitch.isChecked();
        boolean allowAdminLudo = closeGameSwitch.isChecked();
        new HttpRequest(this, 0)
                .api(new RoomSettingUpdateApi()
                        .setSettingsId(settings.id)
                        .setRoomId(roomId)
                        .setAllowAdminMusic(allowAdminMusic)
                        .setAllowAdminLudo(allowAdminLudo))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A null body, or data that is false or null, leaves the stored settings
                        // unchanged.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            // Stores the captured values rather than re-reading the switches, so
                            // the saved state matches what was sent.
                            settings.allowAdminMusic = allowAdminMusic;
                            settings.allowAdminLudo = allowAdminLudo;
                            // Listeners get the same settings object that was just updated.
                            EventBus.getDefault().post(new RoomOwnerLocalSettingsEvent(roomId, settings));
                            String message = IMProtocol.parseRoomSettingsMsg(new RoomSettingsEvent(roomId, allowAdminMusic, allowAdminLudo));
                            TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("updateRoomSettingsMsg", message, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    // The send result is only logged. A failed broadcast does not
                                    // roll back the saved settings.
                                    Logger.i("updateRoomSettingsMsg code = " + code + " msg = " + msg);
                                }
                            });
                        }
                    }
                });
    }
}
