// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a user's IM profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private String nickName;
    private String faceUrl;

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
