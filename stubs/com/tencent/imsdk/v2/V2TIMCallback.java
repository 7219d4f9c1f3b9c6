// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served; native code): result of an action.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
