// Stand-in for the TRTC demo "basic" module's UserModel (com.tencent.liteav.basic; integrated as
// source upstream, not served): the signed-in user as the voice-room and IM layers see it.
package com.tencent.liteav.basic;

import java.io.Serializable;

public class UserModel implements Serializable {
    public int appId;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
    public String userCode;
    public String areaCode;
}
