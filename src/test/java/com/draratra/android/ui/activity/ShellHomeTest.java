/*
 * Drives HomeActivity against the in-process server. It covers the hot room list, a ROOT user's
 * long-press deletion, paging of room/recommend, the mine tab and the host-centre link. startHome
 * creates the signed-in user once per test and reuses it; tests that need roles create that user
 * themselves first. The room list sits in fragments nested inside fragments, so it is found by a
 * breadth-first walk of the fragment tree. Most checks count the room/recommend requests the
 * server received and wait on repliesApplied, so the client has handled each reply before its
 * state is read.
 */
package com.draratra.android.ui.activity;

import static com.draratra.android.attach.MainActivityTest.layout;
import static com.draratra.android.attach.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.draratra.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Accounts;

/** The old home (HomeActivity): its room lists (#16), deleting a room from them (#25), the mine tab (#88) and the role centres (#89). */
@RunWith(RobolectricTestRunner.class)
public class ShellHomeTest extends AccountTestSupport {

    /**
     * The user that startHome signs in. It stays null until a test or the first startHome sets it.
     */
    private Accounts.User me;

    private HomeActivity startHome() {
        // Creates the user only on the first call. The session that signInAs returns gets a
        // userSig value before the home screen is built.
        if (me == null) me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        signInAs(me).userSig = "sig";
        // visible() attaches the window, so views can be laid out, long-pressed and touched.
        return Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    }

    @Test
    public void homeListsTheRoomsOfTheServer() {
        Accounts.User olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        server.home().createRoom(olga, "Olga's lounge");
        HomeActivity home = startHome();
        waitFor("the popular rooms", () -> {
            // Each poll lays the home out again, so rows bound since the last poll are measured
            // before their texts are collected.
            layout(home);
            return texts(home).contains("Olga's lounge");
        });
    }

    @Test
    public void longPressOnARoomCardDeletesTheRoom() {
        Accounts.User olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        server.home().createRoom(olga, "Olga's lounge");
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        // The ROOT role is added to the local user and also stored on the server through setRoles.
        me.roles.add("ROOT");
        server.home().setRoles(me.id, me.roles);
        app.common.AppConstants.isFirstLaunch = true; // what the role check of an earlier home left for a ROOT user
        try {
            HomeActivity home = startHome();
            waitFor("the popular rooms", () -> {
                layout(home);
                return texts(home).contains("Olga's lounge");
            });
            // Walks the nested fragments breadth-first until the head of the queue is the room
            // list.
            java.util.Deque<androidx.fragment.app.Fragment> open = new java.util.ArrayDeque<>(home.getSupportFragmentManager().getFragments());
            while (!(open.peek() instanceof com.draratra.android.ui.fragment.RoomListFragment)) {
                open.addAll(open.pop().getChildFragmentManager().getFragments());
            }
            androidx.recyclerview.widget.RecyclerView hot = laidOut(((com.draratra.android.ui.fragment.RoomListFragment) open.peek()).recyclerView);
            // A long press on the first card's cover opens a confirmation dialog, and confirming
            // it sends the delete request.
            hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_room_cover).performLongClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
            waitFor("the room deleted", () -> server.home().rooms().isEmpty());
            // Two room/recommend requests are expected: the first load and the reload after the
            // deletion.
            waitFor("the list asked again", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 2);
        } finally {
            app.common.AppConstants.isFirstLaunch = false;
        }
    }

    /** The home's hot room list, found among the nested fragments. */
    private static com.draratra.android.ui.fragment.RoomListFragment roomList(HomeActivity home) {
        // Removes the head of the queue and appends its child fragments until the head is a
        // RoomListFragment. If the tree holds none, pop on the emptied deque throws
        // NoSuchElementException.
        java.util.Deque<androidx.fragment.app.Fragment> open = new java.util.ArrayDeque<>(home.getSupportFragmentManager().getFragments());
        while (!(open.peek() instanceof com.draratra.android.ui.fragment.RoomListFragment)) {
            open.addAll(open.pop().getChildFragmentManager().getFragments());
        }
        return (com.draratra.android.ui.fragment.RoomListFragment) open.peek();
    }

    @Test
    public void theBroadcastTabOpensTheBroadcastPage() {
        HomeActivity home = startHome();
        com.draratra.android.ui.fragment.HomeFragment tabs = (com.draratra.android.ui.fragment.HomeFragment) home.fragmentAdapter.getItem(0);
        // Taps the third tab row, at position 2. Both the tab adapter's selection and the pager
        // must move to that index.
        tapInRow(tabs.tabList, 2, 0);
        assertEquals(2, tabs.tabAdapter.getSelectedPosition());
        assertEquals(2, tabs.pager.getCurrentItem());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        HomeActivity home = startHome();
        com.draratra.android.ui.fragment.RoomListFragment hot = roomList(home);
        waitFor("the first page", () -> server.last("room/recommend") != null && repliesApplied());
        // From here on, every room/recommend request fails with a 500 reply.
        server.on("room/recommend", c -> {
            throw new server.StandInServer.Failure(500, "busy");
        });
        // The first page has loaded, so this load-more asks for page 2 and fails. The next
        // load-more must ask for page 2 again, which shows the failure did not advance the page
        // counter. num falls back to 0 if no page was sent.
        hot.onLoadMore(hot.refreshLayout);
        waitFor("the failed load-more", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 2);
        waitFor("the failure applied", AccountTestSupport::repliesApplied);
        hot.onLoadMore(hot.refreshLayout);
        waitFor("the load-more again", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 3);
        assertEquals(2, server.last("room/recommend").num("page", 0));
    }

    @Test
    public void deletingARoomAfterALoadMoreReloadsTheFirstPage() {
        Accounts.User olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        String gone = server.home().createRoom(olga, "Olga's lounge").id;
        server.home().createRoom(olga, "Olga's attic");
        HomeActivity home = startHome();
        com.draratra.android.ui.fragment.RoomListFragment hot = roomList(home);
        waitFor("the first page", () -> server.last("room/recommend") != null && repliesApplied());
        hot.onLoadMore(hot.refreshLayout);
        waitFor("the next page", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 2 && repliesApplied());
        // Deleting after page 2 has loaded must reload from page 1. The reloaded list then holds
        // only the remaining room.
        hot.requestDeleteRoom(gone);
        waitFor("the list asked again", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 3 && repliesApplied());
        assertEquals(1, server.last("room/recommend").num("page", 0));
        assertEquals(1, hot.adapter.getCount());
        assertEquals("Olga's attic", hot.adapter.getItem(0).base.name);
    }

    @Test
    public void aRoomConfirmedForDeletionIsTheOneLongPressedThoughTheListReloadedMeanwhile() {
        Accounts.User olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        // Heat orders the list: the lounge (2) comes before the attic (1), so the long press at
        // position 0 picks the lounge.
        server.home().createRoom(olga, "Olga's lounge").heat = 2;
        server.Home.Room attic = server.home().createRoom(olga, "Olga's attic");
        attic.heat = 1;
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        me.roles.add("ROOT");
        server.home().setRoles(me.id, me.roles);
        app.common.AppConstants.isFirstLaunch = true;
        try {
            HomeActivity home = startHome();
            com.draratra.android.ui.fragment.RoomListFragment hot = roomList(home);
            waitFor("the first page", () -> server.last("room/recommend") != null && repliesApplied());
            // The long press happens before the reload. The dialog confirmed after the reload must
            // still delete the lounge, even though position 0 now holds the attic.
            laidOut(hot.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_room_cover).performLongClick();
            attic.heat = 3; // the reload lists the attic first
            hot.onRefresh(hot.refreshLayout);
            waitFor("the list reloaded", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 2 && repliesApplied());
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
            waitFor("a room deleted", () -> server.home().rooms().size() == 1);
            assertEquals("Olga's attic", server.home().rooms().get(0).name);
        } finally {
            app.common.AppConstants.isFirstLaunch = false;
        }
    }

    @Test
    public void deletingTheLastRoomLeavesNoCardBehindTheEmptyList() {
        Accounts.User olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        String gone = server.home().createRoom(olga, "Olga's lounge").id;
        HomeActivity home = startHome();
        com.draratra.android.ui.fragment.RoomListFragment hot = roomList(home);
        waitFor("the first page", () -> server.last("room/recommend") != null && repliesApplied());
        assertEquals(1, hot.adapter.getCount());
        hot.requestDeleteRoom(gone);
        waitFor("the list asked again", () -> server.received().stream().filter(c -> c.path.equals("room/recommend")).count() == 2 && repliesApplied());
        // With the last room deleted, the status layout is shown and the adapter is empty.
        assertTrue(hot.statusLayout.isVisible());
        assertEquals(0, hot.adapter.getCount());
    }

    @Test
    public void mineTabShowsMeAndCopiesMyId() {
        HomeActivity home = startHome();
        // Index 3 of the home's fragments is the mine tab. Its profile load is polled until both
        // the nickname and the user's code show.
        home.showFragment(3);
        waitFor("my profile", () -> {
            layout(home);
            return texts(home).contains("Me Myself") && texts(home).contains(me.code);
        });
        // The profile request asks for the signed-in user's id.
        assertEquals(me.id, server.last("user/info").str("userId"));
        click(home, R.id.imgUserIdCopy);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the user's code on the clipboard, not the internal id.
        assertEquals(me.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(home, R.id.clSettings);
        assertEquals("com.draratra.main.setting", Shadows.shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void mineTabShowsNoMerchantBadgeWithoutATag() {
        HomeActivity home = startHome();
        home.showFragment(3);
        // Once the user-tag reply has been handled without a tag, the merchant badge must stay
        // GONE.
        waitFor("my merchant tag", () -> server.last("user-tag") != null && repliesApplied());
        assertEquals(View.GONE, home.findViewById(R.id.iv_recharge_tag).getVisibility());
    }

    @Test
    public void hostCentreOpensThePageTheConfigNames() {
        HomeActivity home = startHome();
        // The main looper is advanced first. The wait then needs both the config/mobile request
        // and AppConstants.pendingRoomCode filled from its reply.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor("the system config", () -> server.last("config/mobile") != null && app.common.AppConstants.pendingRoomCode != null);
        home.showFragment(3);
        layout(home);
        click(home, R.id.clHostCenter);
        String url = Shadows.shadowOf(home).getNextStartedActivity().getStringExtra(BrowserActivity.URL_EXTRA);
        // The host-centre URL starts with the value read from the config and ends with the
        // host-center path and the English language query.
        assertTrue(url, url.startsWith(app.common.AppConstants.pendingRoomCode));
        assertTrue(url.endsWith("host-center?appLanguage=en"));
    }
}
