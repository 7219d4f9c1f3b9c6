/*
 * Checks room dialogs whose state lives in MMKV or in a list they are given, with no server: the
 * effect switches read and write three MMKV keys, the more menu shows entries by its owner and
 * manager flags and reports taps through a listener, and the audience adapter edits its list in
 * place. Each test builds what it needs on a CopyActivity.
 */
package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draratra.android.R;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.hjq.widget.view.SwitchButton;
import com.draratra.android.http.api.UserInfoApi;
import com.tencent.liteav.trtcvoiceroom.ui.room.AudienceListAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.widget.MoreActionDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job #33 (room effect switches), the room "more" menu that opens them, and the room's audience row. */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity.
     */
    private final CopyActivity activity = Robolectric.setupActivity(CopyActivity.class);

    @Test
    public void effectSwitchesShowAndKeepTheRoomEffectSettings() {
        // Mixed values show that each switch reads its own key, not a shared default.
        MMKV.defaultMMKV().encode("switch_gift_effect", true);
        MMKV.defaultMMKV().encode("switch_ride_effect", false);
        MMKV.defaultMMKV().encode("switch_gift_message", true);
        RoomEffectSwitchDialog dialog = new RoomEffectSwitchDialog(activity, "room-1");
        dialog.show(activity.getSupportFragmentManager(), RoomEffectSwitchDialog.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        SwitchButton gift = dialog.rootView.findViewById(R.id.sb_gift_effect);
        SwitchButton ride = dialog.rootView.findViewById(R.id.sb_enter_effect);
        SwitchButton message = dialog.rootView.findViewById(R.id.sb_gift_message);
        assertTrue(gift.isChecked());
        assertFalse(ride.isChecked());
        assertTrue(message.isChecked());

        // A click writes the new value at once; each decode default is the opposite of the
        // expected value, so a key that was never written fails the check, and the untouched
        // message key stays true.
        gift.performClick();
        ride.performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("switch_gift_effect", true));
        assertTrue(MMKV.defaultMMKV().decodeBool("switch_ride_effect", false));
        assertTrue(MMKV.defaultMMKV().decodeBool("switch_gift_message", false));
    }

    @Test
    public void effectSwitchesComeBackWhenTheScreenIsRecreated() {
        MMKV.defaultMMKV().encode("switch_gift_effect", true);
        ActivityController<CopyActivity> screen = Robolectric.buildActivity(CopyActivity.class).setup();
        new RoomEffectSwitchDialog(screen.get(), "room-1").show(screen.get().getSupportFragmentManager(), "effects");
        ShadowLooper.idleMainLooper();

        // After recreation the dialog is found by tag, and its new rootView must still write the
        // key.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        RoomEffectSwitchDialog dialog = (RoomEffectSwitchDialog) screen.get().getSupportFragmentManager().findFragmentByTag("effects");
        assertTrue(dialog.getDialog().isShowing());
        dialog.rootView.findViewById(R.id.sb_gift_effect).performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("switch_gift_effect", true));
    }

    @Test
    public void moreMenuOffersTheOwnerEveryEntryAndTheAudienceOnlyEffectsAndClean() {
        List<String> calls = new ArrayList<>();
        // The two flags after the activity are owner and manager; the owner sees all eight
        // entries.
        MoreActionDialog owner = new MoreActionDialog(activity, true, false, new RoomBaseBean());
        owner.setOnMoreActionListener(recorder(calls));
        owner.show();
        for (int id : new int[]{R.id.layout_store, R.id.layout_mic_seat, R.id.layout_lock, R.id.layout_theme,
                R.id.layout_settings, R.id.layout_music, R.id.layout_mic_detection, R.id.layout_clean_msg}) {
            assertEquals(View.VISIBLE, owner.findViewById(id).getVisibility());
        }
        // A lock tap reports lock once and closes the menu.
        com.draratra.android.attach.MainActivityTest.touch(owner.findViewById(R.id.layout_lock));
        assertEquals(List.of("lock"), calls);
        assertFalse(owner.isShowing());

        MoreActionDialog audience = new MoreActionDialog(activity, false, false, new RoomBaseBean());
        audience.setOnMoreActionListener(recorder(calls));
        audience.show();
        // For the audience, lock and mic detection are invisible: tapping the hidden lock records
        // nothing and the store slot reports effect, so calls grows to lock, effect.
        assertEquals(View.INVISIBLE, audience.findViewById(R.id.layout_lock).getVisibility());
        assertEquals(View.INVISIBLE, audience.findViewById(R.id.layout_mic_detection).getVisibility());
        audience.findViewById(R.id.layout_lock).performClick();
        audience.findViewById(R.id.layout_store).performClick();
        assertEquals(List.of("lock", "effect"), calls);

        MoreActionDialog manager = new MoreActionDialog(activity, false, true, new RoomBaseBean());
        // A manager who is not the owner still sees mic detection.
        assertEquals(View.VISIBLE, manager.findViewById(R.id.layout_mic_detection).getVisibility());
    }

    @Test
    public void audienceRowPutsNewcomersFirst_onceEach_andDropsWhoLeaves() {
        LinkedList<UserInfoApi.Bean> shown = new LinkedList<>();
        AudienceListAdapter adapter = new AudienceListAdapter(activity, shown, null);
        // The duplicate "1" and the bean with no id are dropped, and each newcomer goes first, so
        // 1, 2 and then 3 end up as 3, 2, 1.
        adapter.addMembers(List.of(user("1"), user("2"), user("1"), new UserInfoApi.Bean()));
        adapter.addMember(user("3"));
        assertEquals(List.of("3", "2", "1"), ids(shown));
        assertEquals(1, adapter.findUserPosition("2"));
        adapter.removeMember("2");
        // Removing an id that is not listed leaves the list as it was; a removed id reports
        // position -1.
        adapter.removeMember("9");
        assertEquals(List.of("3", "1"), ids(shown));
        assertEquals(-1, adapter.findUserPosition("2"));
    }

    private static UserInfoApi.Bean user(String id) {
        UserInfoApi.Bean bean = new UserInfoApi.Bean();
        bean.setUserId(id);
        return bean;
    }

    private static List<String> ids(List<UserInfoApi.Bean> beans) {
        List<String> out = new ArrayList<>();
        beans.forEach(b -> out.add(b.getUserId()));
        return out;
    }

    /**
     * Records one tag per callback so tests can compare the exact order of menu actions.
     */
    private static MoreActionDialog.MoreActionListener recorder(List<String> calls) {
        return new MoreActionDialog.MoreActionListener() {
            public void onStoreClick() { calls.add("store"); }
            public void onSeatClick() { calls.add("seat"); }
            public void onEffectClick() { calls.add("effect"); }
            public void onLockClick() { calls.add("lock"); }
            public void onMusicClick() { calls.add("music"); }
            public void onThemeClick() { calls.add("theme"); }
            public void onCleanClick() { calls.add("clean"); }
            public void onMicDetectionClick() { calls.add("mic"); }
            public void onSettingsClick() { calls.add("settings"); }
        };
    }
}
