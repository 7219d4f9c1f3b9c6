/*
 * Runs a voice room on the IM SDK. After login, the engine listens for group messages and group
 * events. A room is an IM group, and its mic seats live as JSON group attributes keyed by a prefix
 * plus the seat index. Seat actions write those attributes rather than the local list. The
 * service's change event, or the first read after entering, then feeds applySeats, which rebuilds
 * seatInfoList, recomputes takeSeatIndex and reports the differences to the delegate. Calls follow
 * the order login, then create or enter, then seat and message actions, and most room actions
 * answer ERR_NOT_IN_ROOM before a room is entered. Results reach callers through done.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.trtc.TRTCCloudDef;

import org.json.JSONException;
import org.json.JSONObject;

import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The voice-room engine: signs in to IM, creates or enters a room (an IM group), keeps its mic
 * seats in the group's attributes, and sends and receives the room's text and custom messages.
 * Audio goes to the TRTC engine (a device; here only its settings are kept).
 */
public class TRTCVoiceRoom {
    private static final String TAG = "TRTCVoiceRoom";
    /**
     * Local refusal codes, answered through done before any service call is made; success is
     * always reported as 0.
     */
    public static final int ERR_NOT_IN_ROOM = -1;
    public static final int ERR_SEAT_INVALID = -2;
    public static final int ERR_SEAT_CLOSED = -3;
    public static final int ERR_SEAT_USED = -4;
    public static final int ERR_NOT_OWNER = -5;
    public static final int ERR_NOT_ON_SEAT = -6;

    /**
     * The process-wide engine handed out by sharedInstance, created lazily under the class lock
     * and cleared by destroySharedInstance.
     */
    private static TRTCVoiceRoom instance;
    /** The shared engine last dropped: its sign-in passes to the next one (IM stays signed in for the process). */
    private static TRTCVoiceRoom dropped;
    /** TRTC's audio effect manager: one for the process. */
    private static final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();

    private final V2TIMManager im;
    private TRTCVoiceRoomDelegate delegate;
    private String selfUserId;
    private String selfUserName;
    private String selfAvatar;
    private String roomId;
    private String ownerId;
    private TRTCVoiceRoomDef.RoomParam roomParam;
    /**
     * The seat list as last applied from the group attributes, where the list index is the seat
     * number. applySeats fills it, clearRoom empties it, and getSeatInfoList hands out a copy.
     */
    private final List<TRTCVoiceRoomDef.SeatInfo> seatInfoList = new ArrayList<>();
    /**
     * Members seen entering while in the room, keyed by user id. Members already present before
     * this engine joined are not in it, which is why user() may look names up from the group.
     */
    private final Map<String, TRTCVoiceRoomDef.UserInfo> audience = new HashMap<>();
    /**
     * Index of this user's seat, or -1. It is recomputed on every applySeats, so a seat write
     * counts here only once the service's change has come back.
     */
    private int takeSeatIndex = -1;
    private boolean localAudioMuted;
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private boolean earMonitorEnable;

    /**
     * Only messages for the current room reach the delegate; messages for other groups, or
     * messages that arrive while no delegate is set, are dropped.
     */
    private final V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            if (isThisRoom(groupID) && delegate != null) {
                delegate.onRecvRoomTextMsg(text, toUserInfo(sender));
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            if (!isThisRoom(groupID) || delegate == null) {
                return;
            }
            try {
                // The custom data is read as UTF-8 JSON text, matching how sendRoomCustomMsg
                // encodes it. IMProtocol returns a command and message pair, and a null result is
                // not reported.
                Pair<String, String> cmd = IMProtocol.parseCusMsg(new JSONObject(new String(customData, StandardCharsets.UTF_8)));
                if (cmd != null) {
                    delegate.onRecvRoomCustomMsg(cmd.first, cmd.second, toUserInfo(sender));
                }
            } catch (JSONException e) {
                // Data that is not valid JSON is logged and dropped instead of being passed up.
                TRTCLogger.e(TAG, "custom message not understood: " + e);
            }
        }
    };

    /**
     * Keeps the audience map and the seat list in step with the current room's group events.
     */
    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            if (!isThisRoom(groupID)) {
                return;
            }
            for (V2TIMGroupMemberInfo m : memberList) {
                TRTCVoiceRoomDef.UserInfo u = toUserInfo(m);
                // A later entry with the same user id replaces the earlier one, so a member who
                // rejoins is held once.
                audience.put(u.userId, u);
                if (delegate != null) {
                    delegate.onAudienceEnter(u);
                }
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (!isThisRoom(groupID)) {
                return;
            }
            TRTCVoiceRoomDef.UserInfo u = toUserInfo(member);
            audience.remove(u.userId);
            if (delegate != null) {
                delegate.onAudienceExit(u);
            }
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (!isThisRoom(groupID)) {
                return;
            }
            // The id is kept before clearRoom so the delegate can still be told which room ended.
            String id = roomId;
            clearRoom();
            if (delegate != null) {
                delegate.onRoomDestroy(id);
            }
        }

        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
            if (isThisRoom(groupID)) {
                // Each attribute change rebuilds the whole seat list from the map given.
                applySeats(groupAttributeMap);
            }
        }
    };

    /**
     * On the first call, this creates the engine. If an earlier shared engine was dropped while
     * signed in, the new one takes over its user id, name and avatar and re-adds the listeners
     * through signedIn, without a new IM login. The dropped reference is cleared either way.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom(V2TIMManager.getInstance());
            if (dropped != null && dropped.selfUserId != null) {
                instance.selfUserName = dropped.selfUserName;
                instance.selfAvatar = dropped.selfAvatar;
                instance.signedIn(dropped.selfUserId);
            }
            dropped = null;
        }
        return instance;
    }

    /** Drops the shared engine; the next one is signed in as this one was. */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            // The listeners are removed before the engine is kept as dropped, so a dropped engine
            // stops getting events.
            instance.im.removeSimpleMsgListener(instance.msgListener);
            instance.im.removeGroupListener(instance.groupListener);
            dropped = instance;
            instance = null;
        }
    }

    /** An engine over the given IM client (one per user). */
    public TRTCVoiceRoom(V2TIMManager im) {
        this.im = im;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * On success, signedIn registers the listeners before the callback runs, so the engine is
     * already listening when the caller hears of success.
     */
    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        im.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                signedIn(userId);
                done(callback, 0, "login success");
            }

            @Override
            public void onError(int code, String desc) {
                done(callback, code, desc);
            }
        });
    }

    /**
     * Records the user and adds both listeners; logout and destroySharedInstance are where they
     * are removed again.
     */
    private void signedIn(String userId) {
        selfUserId = userId;
        im.addSimpleMsgListener(msgListener);
        im.addGroupListener(groupListener);
    }

    /**
     * Stops listening and forgets the room before the IM logout. The logout is sent without
     * waiting, and success is reported at once whatever its result.
     */
    public void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        im.removeSimpleMsgListener(msgListener);
        im.removeGroupListener(groupListener);
        clearRoom();
        im.logout(null);
        selfUserId = null;
        done(callback, 0, "logout success");
    }

    /**
     * These values are cached for this user's own seat entries (see user()). The profile is sent
     * to IM without waiting, and success is reported before the service answers.
     */
    public void setSelfProfile(String userName, String avatarURL, TRTCVoiceRoomCallback.ActionCallback callback) {
        selfUserName = userName;
        selfAvatar = avatarURL;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarURL);
        im.setSelfInfo(info, null);
        done(callback, 0, "set profile success");
    }

    /**
     * Creates the room as its owner (the IM group with its seats). When the group is there already
     * (the owner comes back to it) the owner enters it and its seats stay.
     */
    public void createRoom(String roomId, TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomCallback.ActionCallback callback) {
        // The parameters are kept before the service answers, even if creation later fails.
        roomParam = param;
        // The group type is AVChatRoom, and the room id doubles as the group id.
        im.createGroup("AVChatRoom", roomId, param.roomName, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                TRTCVoiceRoom.this.roomId = roomId;
                // The creator becomes the owner, which checkOwnerSeat tests for the owner-only
                // seat actions.
                ownerId = selfUserId;
                Map<String, String> seats = new HashMap<>();
                // Writes seatCount free seats under keys prefix+0 through prefix+(seatCount-1);
                // for example, seatCount 8 gives indexes 0 to 7. The local list fills only when
                // the change event arrives.
                for (int i = 0; i < param.seatCount; i++) {
                    seats.put(IMProtocol.SEAT_KEY_PREFIX + i, IMProtocol.getSeatInfoJsonStr(new TRTCVoiceRoomDef.SeatInfo()));
                }
                V2TIMManager.getGroupManager().setGroupAttributes(roomId, seats, null);
                done(callback, 0, "create room success");
            }

            @Override
            public void onError(int code, String desc) {
                // An id already in use is treated as the owner coming back. The engine enters the
                // existing group instead, so the seats keep their state and the owner id is read
                // from the group info.
                if (code == V2TIMManager.ERR_GROUP_ID_IN_USE) {
                    enterRoom(roomId, callback);
                } else {
                    done(callback, code, desc);
                }
            }
        });
    }

    /** Enters a room as a member; the seats are read at once. */
    public void enterRoom(String roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        im.joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The room id is set before the owner and seats are fetched, so change events
                // arriving meanwhile already pass isThisRoom.
                TRTCVoiceRoom.this.roomId = roomId;
                List<String> ids = new ArrayList<>();
                ids.add(roomId);
                // The owner lookup and the seat read run alongside each other and do not hold up
                // the callback. Success is reported as soon as the join succeeds, so ownerId and
                // the seat list can still be empty at that point. An error from either call leaves
                // its field as it was.
                V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<com.tencent.imsdk.v2.V2TIMGroupInfoResult> list) {
                        if (!list.isEmpty() && list.get(0).getGroupInfo() != null) {
                            ownerId = list.get(0).getGroupInfo().getOwner();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, new V2TIMValueCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> map) {
                        applySeats(map);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                done(callback, 0, "enter room success");
            }

            @Override
            public void onError(int code, String desc) {
                done(callback, code, desc);
            }
        });
    }

    /** Leaves the room (and the seat held in it). */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            done(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        // A held seat is written free first, keeping its mute flag, without waiting for the
        // result. roomId is still set at this point, which writeSeat needs.
        if (takeSeatIndex >= 0) {
            writeSeat(takeSeatIndex, TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, seat(takeSeatIndex).mute, null, null);
        }
        // clearRoom runs before quitGroup, so group events for this room are already ignored while
        // the quit goes out; the quit's result is not waited for.
        String id = roomId;
        clearRoom();
        im.quitGroup(id, null);
        done(callback, 0, "exit room success");
    }

    /** The owner ends the room: the group is dismissed and every member is told. */
    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            done(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        String id = roomId;
        // Local state is cleared only if the engine is still in the same room when the dismissal
        // succeeds, so a room entered in the meantime is kept.
        im.dismissGroup(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (isThisRoom(id)) {
                    clearRoom();
                }
                done(callback, 0, "destroy room success");
            }

            @Override
            public void onError(int code, String desc) {
                done(callback, code, desc);
            }
        });
    }

    /**
     * Refusals are answered from the last applied seat list. Only a free seat is written, naming
     * this user and keeping the seat's mute flag.
     */
    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoomDef.SeatInfo s = checkSeat(seatIndex, callback);
        if (s == null) {
            return;
        }
        if (s.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) {
            done(callback, ERR_SEAT_CLOSED, "seat is closed");
        } else if (s.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            done(callback, ERR_SEAT_USED, "seat is used");
        } else {
            writeSeat(seatIndex, TRTCVoiceRoomDef.SeatInfo.STATUS_USED, s.mute, selfUserId, writeCallback(callback, "enter seat success"));
        }
    }

    public void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Both seats go in one attribute update, so the old seat is freed and the new one is taken
        // together. For example, a move from 2 to 5 writes prefix+2 as free and prefix+5 as used
        // by this user, each seat keeping its own mute flag.
        int from = takeSeatIndex;
        if (from < 0) {
            done(callback, ERR_NOT_ON_SEAT, "not on a seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo s = checkSeat(seatIndex, callback);
        if (s == null) {
            return;
        }
        if (s.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
            // A closed seat reports ERR_SEAT_CLOSED; any other status that is not free reports
            // ERR_SEAT_USED.
            done(callback, s.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE ? ERR_SEAT_CLOSED : ERR_SEAT_USED, "seat not free");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(IMProtocol.SEAT_KEY_PREFIX + from, seatJson(TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, seat(from).mute, null));
        map.put(IMProtocol.SEAT_KEY_PREFIX + seatIndex, seatJson(TRTCVoiceRoomDef.SeatInfo.STATUS_USED, s.mute, selfUserId));
        V2TIMManager.getGroupManager().setGroupAttributes(roomId, map, writeCallback(callback, "move seat success"));
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (takeSeatIndex < 0) {
            done(callback, ERR_NOT_ON_SEAT, "not on a seat");
            return;
        }
        // Frees the seat but keeps its mute flag, so a muted seat stays muted for the next user.
        writeSeat(takeSeatIndex, TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, seat(takeSeatIndex).mute, null, writeCallback(callback, "leave seat success"));
    }

    /** Owner only: takes the user off a seat. */
    public void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Frees the seat and clears its user while keeping the mute flag; checkOwnerSeat has
        // already answered any refusal.
        TRTCVoiceRoomDef.SeatInfo s = checkOwnerSeat(seatIndex, callback);
        if (s != null) {
            writeSeat(seatIndex, TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, s.mute, null, writeCallback(callback, "kick seat success"));
        }
    }

    /** Owner only: closes (locks) or opens a seat; closing takes its user off. */
    public void closeSeat(int seatIndex, boolean isClose, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoomDef.SeatInfo s = checkOwnerSeat(seatIndex, callback);
        if (s != null) {
            // Closing and opening both clear the seat's user, and the mute flag is kept either
            // way.
            writeSeat(seatIndex, isClose ? TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE : TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, s.mute, null, writeCallback(callback, "close seat success"));
        }
    }

    /** Owner only: mutes or unmutes a seat. */
    public void muteSeat(int seatIndex, boolean isMute, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoomDef.SeatInfo s = checkOwnerSeat(seatIndex, callback);
        if (s != null) {
            // The status and user are written back as last applied, so only the mute flag differs
            // from the local list.
            writeSeat(seatIndex, s.status, isMute, s.userId, writeCallback(callback, "mute seat success"));
        }
    }

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            done(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        // The result reaches the caller through sendCallback, which reports a sent message as code
        // 0.
        im.sendGroupTextMessage(message, roomId, 0, sendCallback(callback));
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            done(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        // Encoded as UTF-8 JSON text, the form the custom-message listener decodes on receipt.
        byte[] data = IMProtocol.getCusMsgJsonStr(cmd, message).getBytes(StandardCharsets.UTF_8);
        im.sendGroupCustomMessage(data, roomId, 0, sendCallback(callback));
    }

    public void updateRoomInfo(TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            done(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        roomParam = param;
        // The seats the room's seat count adds are written free (the others stay as they are).
        Map<String, String> added = new HashMap<>();
        // For example, with 8 seats known and seatCount 10, keys prefix+8 and prefix+9 are
        // written. A smaller or equal count writes nothing, so no seat is removed.
        for (int i = seatInfoList.size(); i < param.seatCount; i++) {
            added.put(IMProtocol.SEAT_KEY_PREFIX + i, IMProtocol.getSeatInfoJsonStr(new TRTCVoiceRoomDef.SeatInfo()));
        }
        if (!added.isEmpty()) {
            V2TIMManager.getGroupManager().setGroupAttributes(roomId, added, null);
        }
        // Success is reported without waiting for the attribute write.
        done(callback, 0, "update room info success");
    }

    /** The members of the room other than this user. */
    public void getUserInfoList(TRTCVoiceRoomCallback.UserListCallback callback) {
        // Answered at once from the audience map, as a new list the caller may change.
        callback.onCallback(0, "success", new ArrayList<>(audience.values()));
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void setVoiceEarMonitorEnable(boolean enable) {
        earMonitorEnable = enable;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** The index of the seat this user holds, or -1. */
    public int getTakeSeatIndex() {
        return takeSeatIndex;
    }

    public boolean isInRoom() {
        return roomId != null;
    }

    public boolean isOnMic() {
        return takeSeatIndex >= 0;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public List<TRTCVoiceRoomDef.SeatInfo> getSeatInfoList() {
        // Each call returns a new list, but the SeatInfo objects in it are the ones the engine
        // holds.
        return new ArrayList<>(seatInfoList);
    }

    /**
     * False whenever no room is entered, so every listener ignores events outside a room.
     */
    private boolean isThisRoom(String groupID) {
        return roomId != null && roomId.equals(groupID);
    }

    /**
     * Resets all room state together, after which the seat and audience lists come back empty. The
     * sign-in and the cached profile are left alone.
     */
    private void clearRoom() {
        roomId = null;
        ownerId = null;
        takeSeatIndex = -1;
        seatInfoList.clear();
        audience.clear();
    }

    /**
     * Has no range check of its own. Callers pass either an index already checked by checkSeat or
     * takeSeatIndex, which applySeats sets only within the new list.
     */
    private TRTCVoiceRoomDef.SeatInfo seat(int index) {
        return seatInfoList.get(index);
    }

    /**
     * Answers the not-in-room and bad-index refusals through the callback and returns null, so
     * callers just return on null. The valid range is 0 to size-1: with 8 seats, both 8 and -1
     * give ERR_SEAT_INVALID.
     */
    private TRTCVoiceRoomDef.SeatInfo checkSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            done(callback, ERR_NOT_IN_ROOM, "not in a room");
            return null;
        }
        if (seatIndex < 0 || seatIndex >= seatInfoList.size()) {
            done(callback, ERR_SEAT_INVALID, "no seat " + seatIndex);
            return null;
        }
        return seat(seatIndex);
    }

    private TRTCVoiceRoomDef.SeatInfo checkOwnerSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoomDef.SeatInfo s = checkSeat(seatIndex, callback);
        // Owner means the user id equals the ownerId taken from creation or from the group info,
        // so while ownerId is unknown everyone is refused. The seat check runs first, so a bad
        // index reports ERR_SEAT_INVALID rather than ERR_NOT_OWNER.
        if (s != null && (selfUserId == null || !selfUserId.equals(ownerId))) {
            done(callback, ERR_NOT_OWNER, "only the room owner can do this");
            return null;
        }
        return s;
    }

    /**
     * Builds one seat's JSON through IMProtocol, the same form applySeats parses back.
     */
    private static String seatJson(int status, boolean mute, String userId) {
        TRTCVoiceRoomDef.SeatInfo info = new TRTCVoiceRoomDef.SeatInfo();
        info.status = status;
        info.mute = mute;
        info.userId = userId;
        return IMProtocol.getSeatInfoJsonStr(info);
    }

    /**
     * Writes only this seat's key, and it needs roomId to be set. The local list changes only when
     * the change comes back through onGroupAttributeChanged.
     */
    private void writeSeat(int index, int status, boolean mute, String userId, V2TIMCallback written) {
        Map<String, String> map = new HashMap<>();
        map.put(IMProtocol.SEAT_KEY_PREFIX + index, seatJson(status, mute, userId));
        V2TIMManager.getGroupManager().setGroupAttributes(roomId, map, written);
    }

    /** Takes the seats from the group attributes and reports what changed. */
    private void applySeats(Map<String, String> map) {
        // Reads seats from index 0 upward and stops at the first missing key. For example, with
        // keys prefix+0, prefix+1 and prefix+3, only seats 0 and 1 are kept.
        List<TRTCVoiceRoomDef.SeatInfo> next = new ArrayList<>();
        for (int i = 0; map.containsKey(IMProtocol.SEAT_KEY_PREFIX + i); i++) {
            next.add(IMProtocol.parseSeatInfo(map.get(IMProtocol.SEAT_KEY_PREFIX + i)));
        }
        List<TRTCVoiceRoomDef.SeatInfo> old = new ArrayList<>(seatInfoList);
        seatInfoList.clear();
        seatInfoList.addAll(next);
        // Recomputed from scratch each time; if this user's id is on several used seats, the last
        // index wins.
        takeSeatIndex = -1;
        for (int i = 0; i < next.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo s = next.get(i);
            if (s.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && s.userId != null && s.userId.equals(selfUserId)) {
                takeSeatIndex = i;
            }
        }
        // The state above is updated even with no delegate; only the reports are skipped.
        if (delegate == null) {
            return;
        }
        delegate.onSeatListChange(new ArrayList<>(next));
        for (int i = 0; i < next.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo now = next.get(i);
            // A seat beyond the old list is compared with a new SeatInfo, so a used seat there
            // reports an enter, and close or mute is reported when it differs from a new
            // SeatInfo's.
            TRTCVoiceRoomDef.SeatInfo was = i < old.size() ? old.get(i) : new TRTCVoiceRoomDef.SeatInfo();
            boolean wasUsed = was.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
            boolean isUsed = now.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
            // A change of user on one seat reports a leave for the old user, then an enter for the
            // new one. Seats that drop off the end of the list report nothing, since the loop runs
            // over the new list only.
            if (wasUsed && (!isUsed || !eq(was.userId, now.userId))) {
                // The leaving user's info comes back at once, possibly holding only the id while a
                // name lookup still runs.
                delegate.onAnchorLeaveSeat(i, user(was.userId));
            }
            if (isUsed && (!wasUsed || !eq(was.userId, now.userId))) {
                int seat = i;
                // The enter waits for any name lookup, so it may be reported after later seat
                // events.
                user(now.userId, u -> {
                    if (delegate != null) { // a looked-up user comes later, maybe after the room was left
                        delegate.onAnchorEnterSeat(seat, u);
                    }
                });
            }
            if ((was.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) != (now.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE)) {
                delegate.onSeatClose(i, now.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE);
            }
            if (was.mute != now.mute) {
                delegate.onSeatMute(i, now.mute);
            }
        }
    }

    /**
     * Null-safe equality: two nulls count as equal.
     */
    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private TRTCVoiceRoomDef.UserInfo user(String userId) {
        return user(userId, u -> { });
    }

    /** The user's info; ready gets it once their name and avatar are in (at once unless looked up). */
    private TRTCVoiceRoomDef.UserInfo user(String userId, Consumer<TRTCVoiceRoomDef.UserInfo> ready) {
        // Checks the audience first, then this user's own cached profile; anyone else is looked up
        // in the group's member list.
        TRTCVoiceRoomDef.UserInfo known = audience.get(userId);
        if (known != null) {
            ready.accept(known);
            return known;
        }
        TRTCVoiceRoomDef.UserInfo u = new TRTCVoiceRoomDef.UserInfo();
        u.userId = userId;
        if (userId != null && userId.equals(selfUserId)) {
            u.userName = selfUserName;
            u.userAvatar = selfAvatar;
        } else if (userId != null && roomId != null) {
            // A member who was in the room before this user: their name and avatar as the room's IM group has them.
            V2TIMManager.getGroupManager().getGroupMemberList(roomId, 0, 0, new V2TIMValueCallback<List<V2TIMGroupMemberInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberInfo> members) {
                    // Scans the returned members for the id. If the id is not found, or the call
                    // fails, ready still gets the user with only the id.
                    for (V2TIMGroupMemberInfo m : members) {
                        if (userId.equals(m.getUserID())) {
                            u.userName = m.getNickName();
                            u.userAvatar = m.getFaceUrl();
                        }
                    }
                    ready.accept(u);
                }

                @Override
                public void onError(int code, String desc) {
                    ready.accept(u);
                }
            });
            // Returned before the lookup finishes, so this object's name and avatar are filled in
            // later.
            return u;
        }
        // Reached for this user, for a null id, or when no room is entered; in each case ready
        // runs at once.
        ready.accept(u);
        return u;
    }

    /**
     * Copies the id, nickname and face URL; the listeners pass group member info here as well.
     */
    private static TRTCVoiceRoomDef.UserInfo toUserInfo(V2TIMUserInfo info) {
        TRTCVoiceRoomDef.UserInfo u = new TRTCVoiceRoomDef.UserInfo();
        u.userId = info.getUserID();
        u.userName = info.getNickName();
        u.userAvatar = info.getFaceUrl();
        return u;
    }

    private static V2TIMValueCallback<V2TIMMessage> sendCallback(TRTCVoiceRoomCallback.ActionCallback callback) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                done(callback, 0, "send success");
            }

            @Override
            public void onError(int code, String desc) {
                done(callback, code, desc);
            }
        };
    }

    /** Reports a seat write: success with this message once the service has it, else the service's refusal. */
    private static V2TIMCallback writeCallback(TRTCVoiceRoomCallback.ActionCallback callback, String msg) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done(callback, 0, msg);
            }

            @Override
            public void onError(int code, String desc) {
                done(callback, code, desc);
            }
        };
    }

    /**
     * Every result goes through here, and a null callback gets nothing.
     */
    private static void done(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
