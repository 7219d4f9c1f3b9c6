// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a one-to-one conversation, its peer and last message.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final String showName;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
