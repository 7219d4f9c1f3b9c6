// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): one answer of getGroupsInfo
// (result code 0 = the group exists; 10010 = no such group).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    int resultCode;
    String resultMessage;
    V2TIMGroupInfo groupInfo;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
