package com.tencent.liteav.trtcvoiceroom.ui.base;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.io.Serializable;

/**
 * A member of the room (audience) as the lists show it.
 */
public class MemberEntity extends TRTCVoiceRoomDef.UserInfo implements Serializable {
    public static final int TYPE_IDEL = 0;
    public static final int TYPE_WAIT_AGREE = 1;
    public static final int TYPE_IN_SEAT = 2;

    public int type;
    public boolean isSelected;
}
