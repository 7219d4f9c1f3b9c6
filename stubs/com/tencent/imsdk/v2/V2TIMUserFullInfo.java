// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): the profile a user sets for himself.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceURL) {
        this.faceURL = faceURL;
    }
}
