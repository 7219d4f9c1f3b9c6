// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a user as a message sender.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    String userID;
    String nickName;
    String faceURL;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceURL;
    }

    @Override
    public String toString() {
        return "V2TIMUserInfo{userID=" + userID + ", nickName=" + nickName + "}";
    }
}
