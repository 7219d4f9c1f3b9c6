/*
 * Drives the owner-side room settings screens under Robolectric against the in-process server and
 * checks that the server's per-room state follows the taps. Each screen is built from the intent
 * of RoomSettingsSupport, which carries the room id and a room-info bean. A switch tap is awaited
 * on the permission screen's own copy of the settings before the server's Rooms.State for the room
 * is read. The blocked-list screen lists the kicked map of that same state, so an entry must be
 * put there before the screen is built.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draratra.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.Accounts;
import server.Rooms;

/** Job #39, room settings: the permission switches and the room's blocked list. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest extends RoomSettingsSupport {

    /**
     * Adds a new user to the room's kicked map with an expiry one hour ahead (now + 3,600,000 ms),
     * so the entry is still current while the test runs. The room must already exist, so ownRoom
     * comes first.
     */
    private Accounts.User kicked() {
        Accounts.User noisy = server.accounts().create("userId", null, "pass1234", "Noisy", null);
        server.rooms().of(room.id).kicked.put(noisy.id, System.currentTimeMillis() + 3_600_000L);
        return noisy;
    }

    @Test
    public void ownerSetsPermissionsAndUnblocksAUser() {
        ownRoom();
        RoomSettingsPermissionActivity permissions = Robolectric.buildActivity(RoomSettingsPermissionActivity.class,
                intent(RoomSettingsPermissionActivity.class)).setup().get();
        // The music switch starts checked, so one click turns the admin-music flag off, and the
        // wait below sees that change on the screen's settings.
        assertTrue(permissions.playMusicSwitch.isChecked());
        Rooms.State state = server.rooms().of(room.id);
        click(permissions, R.id.sb_playmusic_switch);
        waitFor("music for admins off", () -> !permissions.roomFullInfo.settings.allowAdminMusic);
        click(permissions, R.id.sb_close_game);
        waitFor("games for admins on", () -> permissions.roomFullInfo.settings.allowAdminLudo);
        // The server state is read only after both waits, so the replies to both switch requests
        // have already been applied.
        assertFalse(state.allowAdminMusic);
        assertTrue(state.allowAdminLudo);

        Accounts.User noisy = kicked();
        RoomBlockedListActivity blocked = Robolectric.buildActivity(RoomBlockedListActivity.class,
                intent(RoomBlockedListActivity.class)).setup().get();
        // The blocked list loads from the server asynchronously, so its count is polled rather
        // than read at once.
        waitFor("the blocked user", () -> blocked.adapter.getCount() == 1);
        assertEquals("Noisy", blocked.adapter.getItem(0).getNickname());
        tapAndConfirm(blocked.recyclerView, 0, R.id.iv_remove_block);
        waitFor("the user unblocked", () -> blocked.adapter.getCount() == 0);
        assertFalse(state.kicked.containsKey(noisy.id));
    }

    @Test
    public void onlyTheOwnerOrAnAdminMayUnblock() {
        ownRoom();
        Accounts.User noisy = kicked();
        // Signing in a fresh guest after the block means the unblock request comes from a user who
        // neither owns nor administers the room.
        signInAs(server.accounts().create("userId", null, "pass1234", "Guest", null));
        RoomBlockedListActivity blocked = Robolectric.buildActivity(RoomBlockedListActivity.class,
                intent(RoomBlockedListActivity.class)).setup().get();
        waitFor("the blocked user", () -> blocked.adapter.getCount() == 1);
        tapAndConfirm(blocked.recyclerView, 0, R.id.iv_remove_block);
        // Seeing the request only proves it was sent. The extra second of main-looper time lets
        // the refused reply be handled before the list and the kicked map are checked.
        waitFor("the refusal", () -> server.last("room/unblock") != null);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, blocked.adapter.getCount());
        assertTrue(server.rooms().of(room.id).kicked.containsKey(noisy.id));
    }
}
