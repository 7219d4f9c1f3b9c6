package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

import com.draratra.android.http.api.UserInfoApi;

/**
 * One line of the room's public screen: who sent it, its text or payload (gift, red packet) and its
 * type; isChat marks a user's message, user is the sender's profile when known.
 */
public class MsgEntity<T> {
    public static final int TYPE_NORMAL = 0;

    public String userId;
    public String userName;
    public String userAvatar;
    public String content;
    public T data;
    public int type;
    public boolean isChat;
    public UserInfoApi.ResultBean user;
}
