// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): the custom (bytes) part of a message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }
}
