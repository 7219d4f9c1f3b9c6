package com.tencent.liteav.trtcvoiceroom.model.impl.base;

/**
 * The sender of a room message as the IM layer reports it.
 */
public class TXUserInfo {
    public String userId;
    public String userName;
    public String avatarURL;

    @Override
    public String toString() {
        return "TXUserInfo{userId='" + userId + "', userName='" + userName + "'}";
    }
}
