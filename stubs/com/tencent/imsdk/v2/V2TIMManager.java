// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): the in-process IM manager.
// It keeps the signed-in user's profile as the app sets it (setSelfInfo) and answers at once.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Sets the fields the app filled in (null fields stay as they were). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (info.getNickName() != null) {
            selfInfo.setNickname(info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            selfInfo.setFaceUrl(info.getFaceUrl());
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The profile last set with setSelfInfo. */
    public V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }
}
