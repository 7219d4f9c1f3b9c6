// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): one message, text or custom.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID;
    String groupID;
    String sender;
    /** The receiver of a one-to-one message. */
    String userID;
    int elemType;
    String text;
    V2TIMCustomElem customElem;

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message (its receiver). */
    public String getUserID() {
        return userID;
    }

    /** A text message's text. */
    public String getText() {
        return text;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
