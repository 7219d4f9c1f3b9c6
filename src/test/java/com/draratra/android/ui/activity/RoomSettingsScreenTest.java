/*
 * Drives the room settings screen as the room's owner: editing the notice and name, locking and
 * unlocking with a password, changing the cover by picking and cropping an image, and removing an
 * admin. ownRoom, intent, room, pickAndCrop and tapAndConfirm come from RoomSettingsSupport. room
 * is read after each change, and its fields must hold the new values once the screen shows them.
 * Text edits go through the edit helper, which opens a row's dialog and confirms it.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draratra.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import common.PasswordEncoder;
import server.Accounts;
import server.Rooms;

/** Job #39, room settings: notice, name, cover, password lock and unlock, admins (opened from the room's settings). */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsScreenTest extends RoomSettingsSupport {

    /** Taps a settings row and answers the dialog it opens (typing the text, if there is an input). */
    private static void edit(RoomSettingsActivity settings, int row, String text) {
        com.draratra.android.attach.MainActivityTest.touch(settings.findViewById(row));
        // Idles a second so the dialog the row opens is showing before it is fetched.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null text confirms without typing; the unlock step passes null because unlocking takes
        // no input.
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.tv_input_message)).setText(text);
        }
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    private static String shown(RoomSettingsActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void ownerEditsTheRoomAndLocksIt() {
        ownRoom();
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class, intent(RoomSettingsActivity.class)).setup().get();
        // The owner must see the permission row.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llRoomPermission).getVisibility());

        edit(settings, R.id.llRoomNotice, "Welcome all");
        waitFor("the notice shown", () -> "Welcome all".equals(shown(settings, R.id.tvRoomNotice)));
        assertEquals("Welcome all", room.announcement);

        edit(settings, R.id.llRoomName, "Late talk");
        waitFor("the name shown", () -> "Late talk".equals(shown(settings, R.id.tvRoomName)));
        assertEquals("Late talk", room.name);

        // Holds the room's server state, whose passwordMd5 is checked after both the lock and the
        // unlock.
        Rooms.State state = server.rooms().of(room.id);
        edit(settings, R.id.llLockedState, "1234");
        waitFor("the lock shown", () -> "Locked".equals(shown(settings, R.id.tvLockState)));
        // The server keeps the encoded password, so the expected value is PasswordEncoder.encode
        // of the typed 1234, not the plain text.
        assertEquals(PasswordEncoder.encode("1234"), state.passwordMd5);
        assertEquals("LOCKED", room.status);

        // Tapping the lock row on a locked room and confirming unlocks it; the status returns to
        // NORMAL and the stored password to null.
        edit(settings, R.id.llLockedState, null);
        waitFor("the unlock shown", () -> "Unlocked".equals(shown(settings, R.id.tvLockState)));
        assertNull(state.passwordMd5);
        assertEquals("NORMAL", room.status);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop maps its crop frame onto the picture with real graphics
    public void ownerChangesTheCover() throws Exception {
        ownRoom();
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class, intent(RoomSettingsActivity.class)).setup().get();
        // Grants the media read permissions up front, so the pick flow is not stopped by a
        // permission request.
        shadowOf(settings.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        click(settings, R.id.llRoomAvatar);
        File cropped = pickAndCrop(settings);
        waitFor("the cover saved", () -> room.coverUrl.endsWith(cropped.getName()));
        // The saved cover URL is the media host's prefix followed by the cropped file's name.
        assertEquals("https://media-cdn.example/" + cropped.getName(), room.coverUrl);
        // Changing the cover must leave the room's name as it was.
        assertEquals("Chill", room.name);
    }

    @Test
    public void ownerRemovesAnAdmin() {
        ownRoom();
        Accounts.User helper = server.accounts().create("userId", null, "pass1234", "Helper", null);
        // Adds the helper straight into the room's admin set, so the list opens with one entry.
        server.rooms().of(room.id).admins.add(helper.id);
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class, intent(RoomSettingsActivity.class)).setup().get();
        click(settings, R.id.llRoomManager);
        // The settings screen starts the admin list; its recorded intent is built into a real
        // activity.
        Intent next = shadowOf(settings).getNextStartedActivity();
        RoomAdminListActivity admins = Robolectric.buildActivity(RoomAdminListActivity.class, next).setup().get();
        waitFor("the admin", () -> admins.adapter.getCount() == 1);
        assertEquals("Helper", admins.adapter.getItem(0).getNickname());

        // Taps the remove mark in row 0 and confirms the dialog, which must empty both the list
        // and the server's admin set.
        tapAndConfirm(admins.recyclerView, 0, R.id.iv_remove_block);
        waitFor("the admin removed", () -> admins.adapter.getCount() == 0);
        assertEquals(0, server.rooms().of(room.id).admins.size());
    }
}
