/*
 * Long-press handler that builds one gift entry from fixed values (giver avatar and name, price,
 * gift id and room id), enqueues it on the shared GiftMessageQueue and reports the long click as
 * consumed.
 */
package com.draratra.android.ui.fragment;

import android.view.View;

import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;

import app.belderen.GiftMessageQueue;

public class GiftLongClickListener implements View.OnLongClickListener {
    public final HomeFragment homeFragment;

    public GiftLongClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        VoiceRoomGiftDataBean voiceRoomGiftDataBean = new VoiceRoomGiftDataBean();
        voiceRoomGiftDataBean.setGiftGiveUserAvatar("https://image.cloud.example/room_cover_7.jpeg");
        voiceRoomGiftDataBean.setGiftGiveUserName("xxxxxx");
        voiceRoomGiftDataBean.setPrice(Long.valueOf(99999));
        voiceRoomGiftDataBean.setGiftId(Long.valueOf(3));
        voiceRoomGiftDataBean.setRoomId("74");
        // Every long press enqueues a fresh bean, so repeated presses queue repeated gift entries.
        GiftMessageQueue.getInstance().enqueue(voiceRoomGiftDataBean);
        return true;
    }
}
