package app.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.draratra.android.R;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.draratra.android.ui.event.MessageUnreadEvent;
import com.draratra.android.ui.event.ReceiverBackpackPropEvent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.UserSession;
import base.HostActivity;
import broadcast.LocalBroadcastHelper;
import org.greenrobot.eventbus.EventBus;
import app.belderen.GiftMessageQueue;
import app.core.AppHolder;
import app.core.ContextProvider;
import bus.LiveEvents;
import log.Logger;
import toast.ToastUtils2;

public class VoiceRoomImManager {

    // Tencent IM SDKAppID
    private static final int SDKAppID = 0;

    public ContextProvider roomHolder;
    public TRTCVoiceRoom voiceRoom;
    public String                 msgListener = "";
    public V2TIMSimpleMsgListener msgListener2;

    public int tokenRetryCount = 0;

    public void login2() {
        roomHolder = AppHolder.INSTANCE.getHost();
        if (roomHolder == null)
            return;

        voiceRoom = TRTCVoiceRoom.sharedInstance(roomHolder.getContext());
        WeakReference<HostActivity> activityWeakReference = roomHolder.getActivityRef();

        UserModel userModel = UserModelManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            UserSession.logout(activityWeakReference.get());
            return;
        }

        if (userModel.userSig == null) {
            LiveEvents.get("main_im_token_expired", Boolean.class).post(true);
            return;
        }

        voiceRoom = TRTCVoiceRoom.sharedInstance(activityWeakReference.get());
        voiceRoom.login(SDKAppID, userModel.userId, userModel.userSig, new LoginCallback(this, activityWeakReference, userModel));
    }

    public static class LoginCallback implements TRTCVoiceRoomCallback.ActionCallback {
        public final WeakReference       contextRef;
        public final UserModel           userModel;
        public final VoiceRoomImManager manager;

        public LoginCallback(VoiceRoomImManager manager, WeakReference contextRef, UserModel userModel) {
            this.manager    = manager;
            this.contextRef = contextRef;
            this.userModel  = userModel;
        }

        @Override
        public void onCallback(int code, String msg) {
            Logger.e("login , code:" + code + " msg:" + msg);
            if (code == 0) {
                onLoginSuccess();
            } else if (code == -10001 || code == 6206) {
                manager.handleTokenExpired();
            } else if (code == 70014 || code == 6208) {
                UserSession.logout((Context) contextRef.get());
            } else {
                ToastUtils2.showText("login error, code:" + code + " msg:" + msg);
            }
        }

        public final void onLoginSuccess() {
            manager.voiceRoom.setSelfProfile(userModel.userName, userModel.userAvatar,
                                             (code, msg) -> onSetProfileResult(code, msg));
            manager.registerUnreadReceiver();
            if (manager.msgListener2 != null) {
                V2TIMManager.getInstance().addSimpleMsgListener(manager.msgListener2);
                return;
            }

            manager.msgListener2 = new C2cMsgListener(this);
            V2TIMManager.getInstance().addSimpleMsgListener(manager.msgListener2);
        }

        public static class C2cMsgListener extends V2TIMSimpleMsgListener {
            public final LoginCallback loginCallback;

            public C2cMsgListener(LoginCallback loginCallback) {
                super();
                this.loginCallback = loginCallback;
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                if (customData == null) {
                    Logger.i("userid :" + sender.getUserID() + " data is null");
                    return;
                }
                String data = new String(customData);
                Logger.i("onRecvC2CCustomMessage msgID " + msgID + " sender " + sender + " customData " + new String(customData));
                if (TextUtils.isEmpty(data)) return;
                Logger.i("userid :" + sender.getUserID() + " data:" + data);

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("action") == 301) {
                        loginCallback.manager.dispatchImMessage(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        public static void onSetSelfProfile(int code, String msg) {
            if (code == 0) {
                Logger.i("setSelfProfile success");
            }
        }

        public static void onSetProfileResult(int code, String msg) {
            onSetSelfProfile(code, msg);
        }
    }

    public final void handleTokenExpired() {
        tokenRetryCount++;
        if (tokenRetryCount >= 3) {
            ToastUtils2.showRes(R.string.login_failed);
        } else {
            LiveEvents.get("main_im_token_expired", Boolean.class).postDelay(true, 3000L);
        }
    }

    public final void dispatchImMessage(JSONObject json) {
        try {
            Pair<String, String> cusPair = IMProtocol.parseCusMsg(json);
            if (TextUtils.equals(cusPair.first, "VALUABLES_SERVER_MSG")) {
                VoiceRoomGiftDataBean valuablesMsg = IMProtocol.getGiftCustomMsg(cusPair.second);
                if (valuablesMsg == null) {
                    return;
                } else {
                    if (MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true) && !AppConstants.isSpeaking) {
                        GiftMessageQueue.Companion.getInstance().enqueue(valuablesMsg);
                    }
                }
            } else if (TextUtils.equals(cusPair.first, "LUCKY_GIFT_MSG")) {
                VoiceRoomGiftDataBean shareMsg = IMProtocol.getGiftCustomMsg(cusPair.second);
                if (shareMsg == null) {
                    return;
                } else {
                    if (MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true) && !AppConstants.isSpeaking) {
                        GiftMessageQueue.Companion.getInstance().enqueue(shareMsg);
                    }
                }
            } else if (TextUtils.equals(cusPair.first, "ROCKET_REWARD_MSG")) {
                handleRocketReward(cusPair);
            } else if (TextUtils.equals(cusPair.first, "USER_BLOCKED_MSG")) {
                Object blockUserCustomMsg = IMProtocol.getBlockUserCustomMsg(cusPair.second);
                if (blockUserCustomMsg == null) {
                    return;
                }
                EventBus.getDefault().post(blockUserCustomMsg);
            } else if (TextUtils.equals(cusPair.first, "RED_ENVELOPE_MSG")) {
                VoiceRoomGiftDataBean valuablesMsg = IMProtocol.getGiftCustomMsg(cusPair.second);
                if (valuablesMsg == null) {
                    return;
                } else {
                    GiftMessageQueue.Companion.getInstance().enqueue(valuablesMsg);
                }
            } else if (TextUtils.equals(cusPair.first, "GOLD_BALANCE_UPDATE_MSG")) {
                Object blockUserCustomMsg = IMProtocol.getGoldBalanceUpdateCustomMsg(cusPair.second);
                if (blockUserCustomMsg == null) {
                    return;
                }
                EventBus.getDefault().post(blockUserCustomMsg);
            } else if (TextUtils.equals(cusPair.first, "USER_SPEAK_MSG")) {
                handleAreaGiftMsg(cusPair);
            } else if (TextUtils.equals(cusPair.first, "BACKPACK_USER_SEND_PROP_MSG")) {
                try {
                    JsonObject jsonObject = new Gson().fromJson(cusPair.second, JsonObject.class);
                    String     content    = jsonObject.get("content").getAsString();
                    EventBus.getDefault().post(new ReceiverBackpackPropEvent(content));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleAreaGiftMsg(Pair<String, String> cusPair) {
        if (cusPair.second == null || cusPair.second.isEmpty()) {
            return;
        }
        try {
            JsonObject jsonObject = new Gson().fromJson(cusPair.second, JsonObject.class);
            String     areaCode   = jsonObject.get("areaCode").getAsString();

            if (UserModelManager.getInstance().getUserModel().areaCode.equals(areaCode)) {
                VoiceRoomGiftDataBean giftData = new VoiceRoomGiftDataBean();
                giftData.setExtra(cusPair.second);
                giftData.setGiftType(cusPair.first);
                if (!AppConstants.isSpeaking) {
                    GiftMessageQueue.Companion.getInstance().enqueue(giftData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleRocketReward(Pair<String, String> cusPair) {
        VoiceRoomGiftDataBean rocketRewardMsg = IMProtocol.getGiftCustomMsg(cusPair.second);

        if (rocketRewardMsg != null) {
            // 如果火箭奖励属于当前进入的房间，就不用切换房间
            if (VoiceRoomManager.getInstance().getVoiceRoomService() != null
                    && VoiceRoomManager.getInstance().isSameRoom(rocketRewardMsg.getRoomId())) {
                return;
            }

            AppConstants.lastRoomCode = rocketRewardMsg.getRoomId();
            AppConstants.lastSyncTimestamp = System.currentTimeMillis();

            GiftMessageQueue giftMsgQueue = GiftMessageQueue.Companion.getInstance();
            giftMsgQueue.enqueue(rocketRewardMsg);
        }
    }

    public final BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null)
                return;
            if ("conversation_unread_count_action".equals(intent.getAction())) {
                long unreadCount = intent.getLongExtra("unread_count_extra", 0);
                LiveEvents.get("conversation_unread_count_changed", Long.class).post(unreadCount);
                EventBus.getDefault().post(new MessageUnreadEvent(unreadCount));
            }
        }
    };

    public void removeMsgListener() {
        if (msgListener2 != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener2);
            msgListener2 = null;
        }
    }

    public final void registerUnreadReceiver() {
        Activity activity = (Activity) roomHolder.getActivityRef().get();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("conversation_unread_count_action");
        LocalBroadcastHelper.getInstance(activity).registerReceiver(unreadReceiver, intentFilter);
    }

    public final void unregisterUnreadReceiver() {
        LocalBroadcastHelper.getInstance((Activity) roomHolder.getActivityRef().get()).unregisterReceiver(unreadReceiver);
    }
}
