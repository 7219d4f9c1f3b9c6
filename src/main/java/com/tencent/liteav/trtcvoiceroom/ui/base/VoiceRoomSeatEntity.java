package com.tencent.liteav.trtcvoiceroom.ui.base;

import java.io.Serializable;

/**
 * One mic seat as the room screen shows it: who sits there, and whether it is used, locked or
 * muted; isSelected marks it as a gift receiver.
 */
public class VoiceRoomSeatEntity implements Serializable {
    public int index;
    public String userId;
    public String userName;
    public String userAvatar;
    public boolean isUsed;
    public boolean isClose;
    public boolean isSeatMute;
    public boolean isUserMute;
    public boolean isTalk;
    public boolean isSelected;
}
