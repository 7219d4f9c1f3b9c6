/*
 * Holds the process-wide list of public-screen chat entries and a per-user mute map. onImMessage
 * turns incoming room commands into MsgEntity items with a type code. fillUserInfo later attaches
 * profile data to entries that arrived without it, and reset or clearMessages empty the state. All
 * access goes through the lazily created getInstance singleton.
 */
package app.core;

import android.text.TextUtils;

import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 公屏消息管理，静态实例，用于管理公屏消息的文字消息，系统性的消息通知
 */
public final class PublicScreenMessages {
    /**
     * volatile together with the two null checks in getInstance lets other threads see a fully
     * built instance while the lock is taken only on first creation.
     */
    public static volatile PublicScreenMessages instance;
    /**
     * A copy-on-write list, so fillUserInfo can iterate while messages are added from another
     * thread without ConcurrentModificationException; each add copies the backing array.
     */
    public CopyOnWriteArrayList<MsgEntity> messages;
    /**
     * Raw map from user id to Boolean, written only through setUserMuted.
     */
    public HashMap muteStatus;
    public String roomId;

    public PublicScreenMessages() {
        messages = new CopyOnWriteArrayList<>();
        muteStatus = new HashMap();
    }

    public static PublicScreenMessages getInstance() {
        if (instance == null) {
            synchronized (PublicScreenMessages.class) {
                if (instance == null) {
                    instance = new PublicScreenMessages();
                }
            }
        }
        return instance;
    }
    
    public void clearMessages() {
        try {
            if (messages != null) {
                messages.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加一条消息
     */
    public final void addMessage(MsgEntity msg) {
        if (msg == null) {
            return;
        }
        if (messages != null) {
            messages.add(msg);
        }
    }

    /**
     * 获取公屏消息
     *
     * @param roomId 房间id
     * @return 公屏消息集合
     */
    public List<MsgEntity> getMessages(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        // Any non-empty id returns the same shared list, since the id is only checked for
        // emptiness. Callers see later additions because the list is not copied.
        return messages;
    }

    /**
     * 是否被禁言
     *
     * @param toUserId 被禁言的用户
     * @return true 被禁言 false 未被禁言
     */
    public boolean isMuted(String toUserId) {
        // True only when the stored value is Boolean true; a missing user or a false entry gives
        // false.
        return muteStatus != null && muteStatus.get(toUserId) != null && muteStatus.get(toUserId) != null && (boolean) muteStatus.get(toUserId);
    }

    /**
     * 没有禁言记录或记录为 true 时返回 true，仅记录为 false 时返回 false
     */
    public boolean isNotMuted(String userId) {
        return muteStatus == null || TextUtils.isEmpty(userId) || muteStatus.get(userId) == null || (muteStatus.get(userId) != null && (boolean) muteStatus.get(userId));
    }

    /**
     * 公屏消息和禁言重置
     */
    public void reset() {
        try{
            if (messages != null) {
                messages.clear();
            }
            if (muteStatus != null) {
                muteStatus.clear();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Unlike clearMessages, reset also drops the mute records and the room id.
        roomId = null;
    }

    public void onImMessage(String roomId, String cmd, String message, TXUserInfo userInfo) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(cmd) || TextUtils.isEmpty(message) || TextUtils.isEmpty(userInfo.userId)) {
            return;
        }
        // Entry types set below are 0 for text, 5 for gifts and 10 for room red packets; other
        // commands, including sendEmoji, add nothing.
        if (TextUtils.equals(cmd, "msg_text")) {
            MsgEntity<String> msgEntity = new MsgEntity<>();
            msgEntity.userId = userInfo.userId;
            msgEntity.userName = userInfo.userName;
            msgEntity.userAvatar = userInfo.avatarURL;
            msgEntity.content = message;
            msgEntity.type = 0;
            msgEntity.isChat = true;
            // Whatever getUserInfo returns is stored; if it is null, fillUserInfo can fill it
            // later.
            msgEntity.user = RoomEntryManager.getInstance().getUserInfo(msgEntity.userId);
            messages.add(msgEntity);
        } else if (TextUtils.equals(cmd, "receiveGift")) {
            // Gift entries are added unless the MMKV flag switch_gift_message is stored as false;
            // a missing flag counts as on. Unlike the red-packet branch, no room id is compared
            // here.
            if (MMKV.defaultMMKV().decodeBool("switch_gift_message", true)) {
                VoiceRoomGiftDataBean giftMsg = IMProtocol.getGiftCustomMsg(message);
                if (giftMsg == null) return;
                MsgEntity<VoiceRoomGiftDataBean> giftMsgEntity = new MsgEntity<>();
                giftMsgEntity.userId = giftMsg.getGiftGiveUserId();
                giftMsgEntity.userName = giftMsg.getGiftGiveUserName();
                giftMsgEntity.userAvatar = giftMsg.getGiftGiveUserAvatar();
                giftMsgEntity.data = giftMsg;
                giftMsgEntity.type = 5;
                giftMsgEntity.isChat = true;
                giftMsgEntity.user = RoomEntryManager.getInstance().getUserInfo(giftMsgEntity.userId);
                messages.add(giftMsgEntity);
            }
        }else if (TextUtils.equals(cmd,"cleanRoomPublicScreenMsg")){
            // 清理公屏所有消息
            clearMessages();
        }else if(TextUtils.equals(cmd,"sendEmoji")){
                // 发送表情 stickers 是否有必要显示？
        }else if(TextUtils.equals(cmd,"roomRedpacketSendMsg")){
            // 房间红包
            VoiceRoomGiftDataBean wallet = IMProtocol.getGiftCustomMsg(message);
            // A packet is kept only when its own room id equals the roomId argument, so packets
            // for another room are dropped.
            if(wallet !=null && TextUtils.equals(wallet.getRoomId(),roomId)){
                MsgEntity<VoiceRoomGiftDataBean> msgEntity = new MsgEntity<>();
                msgEntity.userId = wallet.getGiftGiveUserId();
                msgEntity.userName = wallet.getGiftGiveUserName();
                msgEntity.userAvatar = wallet.getGiftGiveUserAvatar();
                msgEntity.data = wallet;
                msgEntity.type = 10;
                msgEntity.isChat = true;
                msgEntity.user = RoomEntryManager.getInstance().getUserInfo(msgEntity.userId);
                messages.add(msgEntity);
            }
        }
    }

    /**
     * 更新用户信息
     */
    public void fillUserInfo(String userId, UserInfoApi.ResultBean user) {
        if (TextUtils.isEmpty(userId) || user == null) {
            return;
        }
        for (MsgEntity msg : messages) {
            // Only entries still lacking a profile are filled, so a profile already attached is
            // never overwritten.
            if (TextUtils.equals(msg.userId, userId) && msg.user == null) {
                msg.user = user;
            }
        }
    }

    public void setUserMuted(String userId, boolean muted) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // A later call for the same user replaces the earlier value.
        muteStatus.put(userId, muted);
    }

}
