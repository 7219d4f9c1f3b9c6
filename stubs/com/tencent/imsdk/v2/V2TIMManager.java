// Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2, not served; native code):
// the IM client. Groups, their members, attributes and messages are kept in this process; what one
// signed-in client sends reaches the listeners of the other clients (each user in one run is one
// V2TIMManager; getInstance() is the app's own). Callbacks run at once on the caller's thread. The
// service's own side (the backend posting as an account, no client) reaches the listeners on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each instance is one client with its own userID, profile and listeners, while the static GROUPS,
 * CLIENTS, C2C and NICKNAMES are shared by all; a send checks or records shared state, calls its
 * callback, then walks CLIENTS (through members or others) to call the receivers' listeners,
 * copying listener lists first.
 */
public class V2TIMManager {
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_GROUP_ID_IN_USE = 10025;
    public static final int ERR_NOT_LOGGED_IN = 6014;

    /** A group as the IM service keeps it. */
    static final class Group {
        final String id;
        final String name;
        final String owner;
        final Map<String, V2TIMGroupMemberInfo> members = new LinkedHashMap<>();
        final Map<String, String> attributes = new LinkedHashMap<>();

        Group(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    static final Map<String, Group> GROUPS = Collections.synchronizedMap(new LinkedHashMap<>());
    static final List<V2TIMManager> CLIENTS = Collections.synchronizedList(new ArrayList<>());
    /** One-to-one messages, text and custom (the history and conversations of both sides), and users' nicknames. */
    static final List<V2TIMMessage> C2C = Collections.synchronizedList(new ArrayList<>());
    static final Map<String, String> NICKNAMES = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final AtomicLong MSG_SEQ = new AtomicLong();
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private String userID;
    private String nickName;
    private String faceURL;
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();

    /** A further client (another user in the same run); the app itself uses getInstance(). */
    public V2TIMManager() {
        CLIENTS.add(this);
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /**
     * userSig is ignored and any userID signs in at once, whereas the real SDK checks the
     * signature with the service and fails login when it is invalid.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        this.userID = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        userID = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return userID;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (info != null) {
            if (info.nickName != null) {
                nickName = info.nickName;
                NICKNAMES.put(userID, nickName);
            }
            if (info.faceURL != null) {
                faceURL = info.faceURL;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /**
     * groupType is ignored, though the real SDK builds a Work, Public, Meeting or AVChatRoom group
     * from it and lets the service assign an ID when groupID is null.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (userID == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Group g;
        synchronized (GROUPS) {
            if (GROUPS.containsKey(groupID)) {
                g = null;
            } else {
                g = new Group(groupID, groupName, userID);
                g.members.put(userID, self());
                GROUPS.put(groupID, g);
            }
        }
        if (g == null) {
            callback.onError(ERR_GROUP_ID_IN_USE, "group id has been used");
        } else {
            callback.onSuccess(groupID);
        }
    }

    /**
     * The request message is dropped and joining needs no approval, unlike the real SDK, where a
     * group's join option can require an admin to approve.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        Group g = GROUPS.get(groupID);
        if (userID == null || g == null) {
            callback.onError(g == null ? ERR_GROUP_NOT_FOUND : ERR_NOT_LOGGED_IN, "group not found");
            return;
        }
        V2TIMGroupMemberInfo me = self();
        g.members.put(userID, me);
        callback.onSuccess();
        List<V2TIMGroupMemberInfo> list = Collections.singletonList(me);
        for (V2TIMManager c : others(g)) {
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onMemberEnter(groupID, list);
            }
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Group g = GROUPS.get(groupID);
        if (g == null || g.members.remove(userID) == null) {
            if (callback != null) {
                callback.onError(ERR_GROUP_NOT_FOUND, "not a member");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMGroupMemberInfo me = self();
        for (V2TIMManager c : others(g)) {
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onMemberLeave(groupID, me);
            }
        }
    }

    /**
     * No owner check is made here, while the real service lets only the group's owner dismiss it.
     */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        Group g = GROUPS.get(groupID);
        if (g == null) {
            if (callback != null) {
                callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
            }
            return;
        }
        List<V2TIMManager> others = others(g);
        GROUPS.remove(groupID);
        if (callback != null) {
            callback.onSuccess();
        }
        for (V2TIMManager c : others) {
            for (V2TIMGroupListener l : new ArrayList<>(c.groupListeners)) {
                l.onGroupDismissed(groupID, self());
            }
        }
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = message(groupID, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.text = text;
        return sendGroup(m, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = message(groupID, V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = customData == null ? new byte[0] : customData;
        return sendGroup(m, callback);
    }

    /**
     * No sign-in check is made, so a signed-out client sends with a null sender, where the real
     * SDK fails with a not-logged-in error.
     */
    public String sendC2CCustomMessage(byte[] customData, String toUserID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = message(null, V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = customData == null ? new byte[0] : customData;
        m.userID = toUserID;
        C2C.add(m);
        if (callback != null) {
            callback.onSuccess(m);
        }
        V2TIMUserInfo sender = self();
        for (V2TIMManager c : new ArrayList<>(CLIENTS)) {
            if (c != this && toUserID != null && toUserID.equals(c.userID)) {
                for (V2TIMSimpleMsgListener l : new ArrayList<>(c.simpleMsgListeners)) {
                    l.onRecvC2CCustomMessage(m.msgID, sender, m.customElem.data);
                }
            }
        }
        return m.msgID;
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = message(null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.text = text;
        m.userID = userID;
        C2C.add(m);
        if (callback != null) {
            callback.onSuccess(m);
        }
        V2TIMUserInfo sender = self();
        for (V2TIMManager c : new ArrayList<>(CLIENTS)) {
            if (c != this && userID != null && userID.equals(c.userID)) {
                for (V2TIMSimpleMsgListener l : new ArrayList<>(c.simpleMsgListeners)) {
                    l.onRecvC2CTextMessage(m.msgID, sender, text);
                }
            }
        }
        return m.msgID;
    }

    /**
     * The IM service's server side (the backend's REST call, as this sender, who need not be signed in or a
     * member): a group custom message to every signed-in member, delivered on the main thread as the SDK delivers.
     */
    public static void sendGroupCustomMessageFromServer(String senderID, byte[] customData, String groupID) {
        // No such method exists on the real V2TIMManager; there, server-side messages come from
        // the REST API and reach clients like any other.
        Group g = GROUPS.get(groupID);
        if (g == null) {
            return;
        }
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
        sender.userID = senderID;
        sender.nickName = NICKNAMES.get(senderID);
        String msgID = "msg-" + MSG_SEQ.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (V2TIMManager c : members(g, null)) {
                for (V2TIMSimpleMsgListener l : new ArrayList<>(c.simpleMsgListeners)) {
                    l.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                }
            }
        });
    }

    /**
     * The IM service's server side, one to one: a custom message from this sender to the clients signed in as the
     * user, delivered on the main thread as the SDK delivers (an online push, kept in no history).
     */
    public static void sendC2CCustomMessageFromServer(String senderID, byte[] customData, String toUserID) {
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.userID = senderID;
        sender.nickName = NICKNAMES.get(senderID);
        String msgID = "msg-" + MSG_SEQ.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (V2TIMManager c : new ArrayList<>(CLIENTS)) {
                if (toUserID.equals(c.userID)) {
                    for (V2TIMSimpleMsgListener l : new ArrayList<>(c.simpleMsgListeners)) {
                        l.onRecvC2CCustomMessage(msgID, sender, customData);
                    }
                }
            }
        });
    }

    /** This user's one-to-one messages with a peer, oldest first (the chat's history). */
    public List<V2TIMMessage> getC2CHistory(String peer) {
        // The real V2TIMManager has no such call; its history and conversation lists come through
        // the message and conversation managers, paged and by callback.
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (C2C) {
            for (V2TIMMessage m : C2C) {
                if (m.sender != null && (m.sender.equals(userID) && peer.equals(m.userID) || m.sender.equals(peer) && userID != null && userID.equals(m.userID))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** This user's one-to-one conversations, the latest first, each with its peer's name and last message. */
    public List<V2TIMConversation> getConversationList() {
        Map<String, V2TIMConversation> byPeer = new LinkedHashMap<>();
        synchronized (C2C) {
            for (int i = C2C.size() - 1; i >= 0; i--) {
                V2TIMMessage m = C2C.get(i);
                String peer = userID == null ? null : userID.equals(m.sender) ? m.userID : userID.equals(m.userID) ? m.sender : null;
                if (peer != null && !byPeer.containsKey(peer)) {
                    byPeer.put(peer, new V2TIMConversation(peer, NICKNAMES.getOrDefault(peer, peer), m));
                }
            }
        }
        return new ArrayList<>(byPeer.values());
    }

    private String sendGroup(V2TIMMessage m, V2TIMValueCallback<V2TIMMessage> callback) {
        Group g = GROUPS.get(m.groupID);
        if (g == null || userID == null || !g.members.containsKey(userID)) {
            if (callback != null) {
                callback.onError(ERR_GROUP_NOT_FOUND, "not a member of group " + m.groupID);
            }
            return m.msgID;
        }
        if (callback != null) {
            callback.onSuccess(m);
        }
        V2TIMGroupMemberInfo sender = self();
        for (V2TIMManager c : others(g)) {
            for (V2TIMSimpleMsgListener l : new ArrayList<>(c.simpleMsgListeners)) {
                if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    l.onRecvGroupTextMessage(m.msgID, m.groupID, sender, m.text);
                } else {
                    l.onRecvGroupCustomMessage(m.msgID, m.groupID, sender, m.customElem.data);
                }
            }
        }
        return m.msgID;
    }

    private V2TIMMessage message(String groupID, int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = "msg-" + MSG_SEQ.incrementAndGet();
        m.groupID = groupID;
        m.sender = userID;
        m.elemType = elemType;
        return m;
    }

    V2TIMGroupMemberInfo self() {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceURL = faceURL;
        return info;
    }

    /** The signed-in clients, other than this one, that are members of the group. */
    private List<V2TIMManager> others(Group g) {
        return g == null ? new ArrayList<>() : members(g, this);
    }

    static List<V2TIMManager> members(Group g, V2TIMManager except) {
        List<V2TIMManager> out = new ArrayList<>();
        synchronized (CLIENTS) {
            for (V2TIMManager c : CLIENTS) {
                if (c != except && c.userID != null && g.members.containsKey(c.userID)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    List<V2TIMGroupListener> groupListeners() {
        return new ArrayList<>(groupListeners);
    }
}
