package com.draratra.android.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.ui.bean.RoomSettingsBean;

import org.robolectric.RuntimeEnvironment;

import server.Accounts;
import server.Home;

/** A signed-in room owner, the room as the room screen holds it, and list/dialog taps, for the room settings tests. */
public abstract class RoomSettingsSupport extends AccountTestSupport {

    protected Accounts.User owner;
    protected Home.Room room;

    /** The owner of a room, signed in (also for the voice-room model, as the login does). */
    protected void ownRoom() {
        owner = server.accounts().create("userId", null, "pass1234", "Owner", null);
        room = server.home().createRoom(owner, "Chill");
        signInAs(owner);
    }

    /** The room as the room screen holds it (from room/enter). */
    protected RoomFullInfoBean roomInfo() {
        RoomFullInfoBean info = new RoomFullInfoBean();
        info.base = new RoomBaseBean();
        info.base.id = room.id;
        info.base.name = room.name;
        info.base.ownerId = room.ownerId;
        info.base.status = room.status;
        info.settings = new RoomSettingsBean();
        info.settings.id = room.id;
        return info;
    }

    protected Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("roomId", room.id).putExtra("roomInfo", roomInfo());
    }

    /** Taps a child view of a list row, then confirms the dialog it opens. */
    protected static void tapAndConfirm(RecyclerView list, int position, int id) {
        tapInRow(list, position, id);
        confirm();
    }
}
