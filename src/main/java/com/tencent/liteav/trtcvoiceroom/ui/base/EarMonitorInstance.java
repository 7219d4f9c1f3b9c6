package com.tencent.liteav.trtcvoiceroom.ui.base;

/**
 * Whether the user hears his own voice (ear monitor), shared by the room screens.
 */
public class EarMonitorInstance {
    private static final EarMonitorInstance INSTANCE = new EarMonitorInstance();

    private boolean mEarMonitorOpen;

    public static EarMonitorInstance getInstance() {
        return INSTANCE;
    }

    public boolean ismEarMonitorOpen() {
        return mEarMonitorOpen;
    }

    public void updateEarMonitorState(boolean open) {
        mEarMonitorOpen = open;
    }
}
