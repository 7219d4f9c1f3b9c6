/*
 * A long-click listener that consumes every long press and does nothing else; onLongClick never
 * reads the stored activity.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.view.View;

class LongClickConsumer implements View.OnLongClickListener {
    final VoiceRoomBaseActivity outerActivity;

    public LongClickConsumer(final VoiceRoomBaseActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true; // Return true to consume the event
    }
}
