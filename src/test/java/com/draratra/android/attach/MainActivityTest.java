/*
 * Tests the home and settings screens against the test server and holds the static helpers other
 * test classes here reuse. until runs the main looper, lays the window out and polls a condition
 * every 25 ms for up to 15 s; untilAndAfter adds half a second for replies still in flight. texts
 * and views walk a view tree depth-first in child order, skipping hidden branches; clickText,
 * touch and layout act on that tree at a fixed 480 x 1600 size. home, popular and homeTab find the
 * home's fragments by type or by the tags "f0" and "f1", which tests use to move between home
 * pages.
 */
package com.draratra.android.attach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.module.voice.room.view.home.HomeMineRoomFragment;
import com.draratra.module.voice.room.view.home.HomePopularFragment;
import com.draratra.module.voice.room.view.home.HomeRoomFragment;
import com.draratra.module.voice.room.view.home.OnlineRoomListDialog;

import server.AccountRoutes;
import server.Accounts;
import server.Home;
import server.HomeRoutes;

/** The home (MainActivity) with a saved login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AccountTestSupport {

    /**
     * Fresh users for each test; setUp signs the first in before any screen is built.
     */
    private Accounts.User me;
    private Accounts.User other;
    /**
     * Set only by start(); tearDown takes it down when a test started the home.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        other = server.accounts().create("phone", "+200", "pw", "Olga", "");
        signInAs(me); // the provider the start installs reads the signed-in user's model
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity start() {
        // setup runs create, start and resume; visible attaches the window so views have a root to
        // lay out and touch.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        return controller.get();
    }

    /** Runs the main looper (network replies arrive from other threads) until cond holds. */
    public static void until(Activity a, BooleanSupplier cond) {
        // A fixed 15 s deadline; the condition is checked before the deadline, so a condition met
        // on the last pass still passes.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each pass first runs the due main-looper tasks, so replies posted from network
            // threads are applied before cond is read.
            ShadowLooper.idleMainLooper();
            // Laying the window out again keeps sizes and positions current for conditions that
            // read them.
            layout(a);
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, ending the loop; the message lists the visible texts to show what
                // the screen held.
                fail("timed out; screen shows " + texts(a));
            }
            // The pause lets other threads deliver replies; an interrupt is wrapped since until
            // declares no checked exceptions.
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until cond holds and half a second more, so that the reply to what it saw asked is applied. */
    public static void untilAndAfter(Activity a, BooleanSupplier cond) {
        until(a, cond);
        long end = System.currentTimeMillis() + 500;
        // The second wait's condition is only the clock, so the looper keeps running for 500 ms
        // more; a condition met at t returns at about t + 0.5 s, plus at most one 25 ms sleep.
        until(a, () -> System.currentTimeMillis() > end);
    }

    public static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    /** Lays a view tree (a window's, a dialog's) out at a 480 x 1600 screen's size. */
    public static View layout(View root) {
        // EXACTLY specs force the root to 480 x 1600 whatever its own layout params; layout then
        // places it at the origin, so window coordinates read in that frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        return root;
    }

    /** A finger on the middle of the view, through its window as a user's tap (it reaches whatever is on top there). */
    public static void touch(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the window attached, past the click guards
        View root = layout(v.getRootView());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The view's centre in window coordinates: a view at (40, 100) sized 200 x 50 gives (140,
        // 125).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // A DOWN at time 0 and an UP at 10 ms on the same point form a tap; both go through the
        // root, so whichever view is on top there gets it, not necessarily v.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the click posted.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Visible texts of the activity's window, in tree order.
     */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // getVisibility covers the view itself, while isShown also fails when an ancestor is
        // hidden or the view is detached; a skipped group's whole subtree is left out.
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) {
            return;
        }
        // Buttons and EditTexts count too, as they extend TextView, and an empty text still adds
        // an empty string.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v) && v.isShown()) {
            out.add((T) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    public static HomeRoomFragment home(MainActivity a) {
        // Searches only the activity's top-level fragments; the assertion error below is thrown
        // when the home fragment is not among them.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeRoomFragment) {
                return (HomeRoomFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static HomePopularFragment popular(MainActivity a) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // by default is the position, so f0 is the home pager's first page.
        return (HomePopularFragment) home(a).getChildFragmentManager().findFragmentByTag("f0");
    }

    public static void homeTab(MainActivity a, int index) {
        // false switches without a smooth scroll, so the page changes at once.
        home(a).getBinding().viewPager.setCurrentItem(index, false);
    }

    @Test
    public void homeListsShowTheRoomsTheServerHolds_hotByHeatThenNewest() {
        Home.Room quiet = server.home().createRoom(other, "Quiet corner");
        // Heat sets the hot order: 900 ranks above 5.
        quiet.heat = 5;
        Home.Room busy = server.home().createRoom(me, "Busy lounge");
        busy.heat = 900;
        MainActivity a = start();
        until(a, () -> texts(a).contains("Busy lounge") && texts(a).contains("Quiet corner"));
        List<String> shown = texts(a);
        // The busier room's name must appear earlier in the shown texts.
        assertTrue(shown.indexOf("Busy lounge") < shown.indexOf("Quiet corner"));
        assertNotNull(server.last("room/recommend"));

        Home.Room fresh = server.home().createRoom(other, "Fresh room");
        // Page 1 of the popular pager is the list served from room/new-comer.
        popular(a).getBinding().viewPager.setCurrentItem(1, false);
        until(a, () -> texts(a).contains("Fresh room"));
        assertNotNull(server.last("room/new-comer"));
    }

    @Test
    public void homeShowsTheServersBannersAndLeaderboards() {
        server.home().addBanner("https://img.example/b1.png", "h5", "https://web.example/event");
        Home.Room top = server.home().createRoom(other, "Top room");
        top.heat = 50;
        MainActivity a = start();
        until(a, () -> {
            Banner<?, ?> banner = a.findViewById(R.id.banner);
            // Waits until the banner holds exactly the one entry the server has.
            return banner.getRealCount() == 1;
        });
        // Counts all recorded rank/list requests; the home must have made three before the checks
        // go on.
        until(a, () -> server.received().stream().filter(c -> c.path.equals("rank/list")).count() == 3);
        assertEquals("home", server.last("banner-new/info").str("type"));
        View ranking = a.findViewById(R.id.home_page_ranking);
        // The avatar view may not exist until the ranking loads, so the null check comes first.
        until(a, () -> ranking.findViewById(R.id.hot_page_ranking_avatar1) != null
                && ranking.findViewById(R.id.hot_page_ranking_avatar1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mineTabShowsMyRoomAndTheRoomsIFollow() {
        server.home().createRoom(me, "My den");
        Home.Room liked = server.home().createRoom(other, "Olga's stage");
        server.home().follow(me.id, liked);
        MainActivity a = start();
        homeTab(a, 1);
        until(a, () -> texts(a).contains("Olga's stage"));
        HomeMineRoomFragment mine = (HomeMineRoomFragment) home(a).getChildFragmentManager().findFragmentByTag("f1");
        ((app.binding.RoomListBinding) mine.getBinding()).refreshListener.onRefresh(); // pull to refresh
        until(a, () -> texts(a).contains("My den"));
    }

    @Test
    public void theHotListKeepsItsRoomsWhenTheNextPageComesBackEmpty() {
        server.home().createRoom(other, "Quiet corner");
        MainActivity a = start();
        // the list asks for page 2 as it reaches its end; that page comes back empty
        untilAndAfter(a, () -> server.received().stream().anyMatch(c -> c.path.equals("room/recommend") && c.num("pageNo", 1) == 2));
        assertTrue(texts(a).toString(), texts(a).contains("Quiet corner"));
    }

    @Test
    public void aFollowedRoomOpensFromTheMineTab() {
        Home.Room liked = server.home().createRoom(other, "Olga's stage");
        server.home().follow(me.id, liked);
        MainActivity a = start();
        homeTab(a, 1);
        until(a, () -> texts(a).contains("Olga's stage"));
        HomeMineRoomFragment mine = (HomeMineRoomFragment) home(a).getChildFragmentManager().findFragmentByTag("f1");
        tapInRow(mine.getBinding().recyclerView, 0, 0);
        until(a, () -> server.last("room/enter") != null);
        assertEquals(liked.id, server.last("room/enter").str("roomId"));
    }

    @Test
    public void roleCentresOpenTheirPagesAndTheMineTabShowsTheIdOfAUserWithRoles() {
        me.roles.addAll(java.util.Arrays.asList("GUILD_HOST", "BD", "RECHARGE_AGENCY"));
        MainActivity a = start();
        // Tab 3 is the mine tab; the user's code appearing shows the profile has loaded.
        a.selectTab(3);
        until(a, () -> texts(a).stream().anyMatch(t -> t.contains(me.code)));
        until(a, () -> { // the system config comes 1.5 s after the profile
            // Each poll also advances the looper by 500 ms, so the delayed config gets its turn.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return (server.baseUrl() + "host-center").equals(app.common.AppConstants.pendingRoomCode);
        });
        // Each row pairs a centre's label with the path its web page must load.
        String[][] rows = {{a.getString(R.string.mine_host_center), "host-center"},
                {a.getString(R.string.mine_bd_center), "bd-center"}, {a.getString(R.string.mine_coin_agency), "coin-agency"}};
        for (String[] row : rows) {
            // A second on the looper before each tap passes the click guards, as in touch.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            clickText(a.getWindow().getDecorView(), row[0]);
            until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
            Intent web = Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals("com.draratra.opa.web.common", web.getAction());
            // The URL is the server's base plus the row's path, with appLanguage=en appended.
            assertEquals(server.baseUrl() + row[1] + "?appLanguage=en", web.getStringExtra("url"));
        }
    }

    @Test
    public void theMineTabShowsAHostItsHostTag() {
        me.roles.add("GUILD_HOST");
        MainActivity a = start();
        a.selectTab(3);
        until(a, () -> texts(a).stream().anyMatch(t -> t.contains(me.code)));
        // Walks the top-level fragments for the user centre; the loop returns on the first match,
        // so fail runs only when none is found.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.draratra.main.view.UserCenterFragment) {
                View tag = ((app.main.ui.UserCenterBinding) ((com.draratra.main.view.UserCenterFragment) f).getBinding()).agencyTagImage;
                until(a, () -> tag.getVisibility() == View.VISIBLE);
                return;
            }
        }
        fail("no mine tab");
    }

    @Test
    public void createMyRoomFromTheMineTab() {
        MainActivity a = start();
        homeTab(a, 1);
        // The create-room label shows while the user has no room yet.
        until(a, () -> texts(a).contains(a.getString(R.string.home_mine_create_room)));
        until(a, () -> server.last("room/info") != null);
        HomeMineRoomFragment mine = (HomeMineRoomFragment) home(a).getChildFragmentManager().findFragmentByTag("f1");
        mine.getBinding().imageView.performClick();
        // Passes once the server holds a room for this user's code and the user's name is on the
        // screen.
        until(a, () -> server.home().roomOfOwnerCode(me.code) != null && texts(a).contains("Me Myself"));
    }

    @Test
    public void whoIsChattingListsTheUsersOnMics() {
        Home.Room r = server.home().createRoom(other, "Chatty");
        // Putting the other user on a mic makes the room one the chatting list returns.
        r.onMic.add(other.id);
        MainActivity a = start();
        until(a, () -> server.last("chat-together/list") != null);
        // The tab layout's parent is the header view that opens the chatting list.
        View header = (View) a.findViewById(com.draratra.module.voice.room.R.id.id_tab_layout).getParent();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a user taps after the screen has been up a moment
        header.performClick();
        // The dialog is added to the home fragment's child manager under the tag online_rooms.
        until(a, () -> home(a).getChildFragmentManager().findFragmentByTag("online_rooms") != null);
        OnlineRoomListDialog dialog = (OnlineRoomListDialog) home(a).getChildFragmentManager().findFragmentByTag("online_rooms");
        until(a, () -> {
            List<String> t = new ArrayList<>();
            // Collects from the dialog's own window, since texts(a) reads only the activity's.
            collect(dialog.requireDialog().getWindow().getDecorView(), t);
            return t.contains("Olga");
        });
    }

    @Test
    public void theHeaderSwapsMyRoomIconForTheChattingStripOnceSomeoneIsOnAMic() {
        MainActivity a = start();
        app.binding.FragmentHomeRoomBinding b = home(a).getBinding();
        // First waits for the list reply to leave the user's room icon showing, before anyone is
        // on a mic.
        until(a, () -> server.last("chat-together/list") != null && b.avatarImage.getVisibility() == View.VISIBLE);
        server.home().createRoom(other, "Chatty").onMic.add(other.id);
        // Asks for the list again so the new on-mic room comes back.
        b.getViewModel().getOnlineRoomList(); // as the who-is-chatting list's refresh does
        // The chatting strip replaces the icon: the banner turns visible and the avatar gone.
        until(a, () -> b.banner.getVisibility() == View.VISIBLE && b.avatarImage.getVisibility() == View.GONE);
    }

    @Test
    public void broadcastTabListsWorldBroadcastsNewestFirst() {
        server.home().setCoins(other.id, 1000);
        server.home().publish(other.id, "Hello world");
        // Published in this order, so newest first puts Party at nine above Hello world.
        server.home().publish(other.id, "Party at nine");
        MainActivity a = start();
        homeTab(a, 2);
        until(a, () -> texts(a).contains("Party at nine") && texts(a).contains("Hello world"));
        assertTrue(texts(a).indexOf("Party at nine") < texts(a).indexOf("Hello world"));
    }

    @Test
    public void userCentreShowsMyProfileAndOpensSettings() {
        MainActivity a = start();
        a.selectTab(3);
        until(a, () -> texts(a).contains("Me Myself") && texts(a).stream().anyMatch(t -> t.contains(me.code)));
        until(a, () -> server.last("user/info") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Every TextView with the settings label is clicked, not only the first.
        for (View v : views(a.getWindow().getDecorView(), TextView.class)) {
            if (a.getString(R.string.mine_settings).contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.draratra.main.setting", Shadows.shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void theStartOffersTheServersNewerVersion() {
        // Static fields on the routes set a newer version; the finally block puts back 52 and
        // 1.1.0 so later tests see no update.
        AccountRoutes.latestVersionCode = 53;
        AccountRoutes.latestVersionName = "1.2.0";
        try {
            MainActivity a = start();
            android.app.Dialog[] update = new android.app.Dialog[1];
            // The array slot keeps the dialog the lambda found for use after until returns.
            until(a, () -> (update[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("1.2.0")).findFirst().orElse(null)) != null);
            View root = layout(update[0].getWindow().getDecorView());
            assertTrue(texts(root).containsAll(List.of(a.getString(R.string.h29a_update_close), a.getString(R.string.h29a_update_update))));
            // a finger on the close control closes the dialog and opens no store page
            touch(root.findViewById(R.id.tv_update_close));
            until(a, () -> !update[0].isShowing());
            // Drains every recorded start and checks none opens a market: link; valueOf turns a
            // null data string into "null", which passes.
            for (Intent i; (i = Shadows.shadowOf(a).getNextStartedActivity()) != null; ) {
                assertFalse(String.valueOf(i.getDataString()).startsWith("market:"));
            }
        } finally {
            AccountRoutes.latestVersionCode = 52;
            AccountRoutes.latestVersionName = "1.1.0";
        }
    }

    @Test
    public void aNewUsersFirstHomeStartOffersTheDailyCheckInToSignAndClose() {
        MainActivity a = start();
        android.app.Dialog[] daily = new android.app.Dialog[1];
        // The daily dialog is found by its sign view, and the server must also have been asked for
        // the check-in count.
        until(a, () -> (daily[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_post_sign_daily) != null).findFirst().orElse(null)) != null
                && server.last("task/check-in/count") != null);
        View root = layout(daily[0].getWindow().getDecorView());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(root, a.getString(R.string.screens_daily_sign));
        // The user's check-in count on the server goes to 1 and the re-laid dialog shows the
        // signed label.
        until(a, () -> me.checkInCount == 1 && texts(layout(root)).contains(a.getString(R.string.screens_daily_signed)));
        View close = root.findViewById(R.id.imgClose);
        // The close control must be shown and sized, so a user can reach it.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        close.performClick();
        until(a, () -> !daily[0].isShowing());
    }

    @Test
    public void settingsSignOutLogsOutOnTheServerAndForgetsTheToken() {
        // Read before sign out, so afterwards the test can show the server no longer knows this
        // token.
        String token = MMKV.defaultMMKV().decodeString("app_token", "");
        ActivityController<com.draratra.main.view.SettingActivity> settings = Robolectric.buildActivity(
                com.draratra.main.view.SettingActivity.class, new Intent("com.draratra.main.setting")).setup().visible();
        com.draratra.main.view.SettingActivity s = settings.get();
        for (View v : views(s.getWindow().getDecorView(), TextView.class)) {
            if (s.getString(R.string.setting_sign_out).contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // Polls isFinishing while the looper runs, since settings finishes only after the sign out
        // goes through.
        until(s, s::isFinishing);
        assertNotNull(server.last("logout"));
        assertEquals(null, server.accounts().byToken(token));
        // With the default x a missing key would give length 1 and fail; the check passes only
        // when an empty value is stored.
        assertFalse(MMKV.defaultMMKV().decodeString("app_token", "x").length() > 0);
        // The signed-in user model must hold no user id.
        assertEquals(null, com.tencent.liteav.basic.UserModelManager.getInstance().getUserModel().userId);
        assertEquals(com.draratra.android.main.login.LoginActivity.class.getName(),
                Shadows.shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartWithNoNewerVersionShowsNoError() {
        // Cleared first, so its being set later shows the config was applied within this test.
        app.common.AppConstants.currentChatPeerId = null;
        MainActivity a = start();
        // the system config is applied 1.5 s into the start, after the update check's reply
        until(a, () -> server.last("management/check-for-update") != null && app.common.AppConstants.currentChatPeerId != null);
        // An illegal-request toast would mean the update check's reply was shown as an error.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(a.getString(R.string.request_illegal)));
    }

    @Test
    public void contactUsInSettingsChatsWithTheServersServiceAccount() {
        app.common.AppConstants.currentChatPeerId = null;
        MainActivity a = start();
        until(a, () -> app.common.AppConstants.currentChatPeerId != null); // the start applies the system config
        com.draratra.main.view.SettingActivity s = Robolectric.buildActivity(
                com.draratra.main.view.SettingActivity.class, new Intent("com.draratra.main.setting")).setup().visible().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(s.getWindow().getDecorView(), s.getString(R.string.setting_contact_us));
        until(s, () -> Shadows.shadowOf(s).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(s).getNextStartedActivity();
        assertEquals("com.draratra.chat.c2c", chat.getAction());
        // The chat id must name an account the server knows; the id itself is the failure message.
        assertNotNull(chat.getStringExtra("chatId"), server.accounts().byId(chat.getStringExtra("chatId")));
    }

    @Test
    public void sendingAWorldBroadcastCostsItsPriceAndNeedsTheCoins() {
        // 150 coins cover one 100-coin broadcast: the first send leaves 50, too few for the
        // second.
        server.home().setCoins(me.id, 150);
        MainActivity a = start();
        com.draratra.android.ui.dialog.RoomBroadcastSendDialog send = new com.draratra.android.ui.dialog.RoomBroadcastSendDialog();
        send.show(a.getSupportFragmentManager(), "send");
        View[] root = new View[1];
        // The slot keeps the dialog's root for the steps after until; the button label shows the
        // price has loaded.
        until(a, () -> send.getDialog() != null && (root[0] = send.getDialog().getWindow().getDecorView()) != null
                && texts(root[0]).contains("Send (100 coins)"));
        views(root[0], android.widget.EditText.class).get(0).setText("Party in my room!");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(root[0], "Send (100 coins)");
        // The dialog is dismissed once the server accepts the broadcast.
        until(a, () -> !send.isAdded());
        assertEquals(50, server.home().coins(me.id));
        assertEquals("Party in my room!", server.home().broadcasts().get(0).content);

        com.draratra.android.ui.dialog.RoomBroadcastSendDialog again = new com.draratra.android.ui.dialog.RoomBroadcastSendDialog();
        again.show(a.getSupportFragmentManager(), "again");
        until(a, () -> again.getDialog() != null && texts(again.getDialog().getWindow().getDecorView()).contains("Send (100 coins)"));
        View second = again.getDialog().getWindow().getDecorView();
        views(second, android.widget.EditText.class).get(0).setText("Once more");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(second, "Send (100 coins)");
        // The toast carries the server's NOT_ENOUGH_COINS code in brackets before the message; the
        // extra half second lets the rest of the reply apply before the checks.
        untilAndAfter(a, () -> org.robolectric.shadows.ShadowToast.showedToast("[" + HomeRoutes.NOT_ENOUGH_COINS + "]not enough coins"));
        assertTrue(again.isAdded()); // the refused broadcast was not sent, so its dialog stays up
        // Still only the first broadcast on the server, and the balance stays at 50.
        assertEquals(1, server.home().broadcasts().size());
        assertEquals(50, server.home().coins(me.id));
    }

    @Test
    public void messageTabListsMyFriends() {
        server.home().befriend(me.id, other.id);
        MainActivity a = start();
        a.selectTab(2);
        until(a, () -> texts(a).contains("Friends"));
        for (com.google.android.material.tabs.TabLayout tabs : views(a.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class)) {
            // Only a tab layout with at least two tabs whose second reads Friends gets its second
            // tab clicked.
            if (tabs.getTabCount() > 1 && "Friends".contentEquals(tabs.getTabAt(1).getText())) {
                tabs.getTabAt(1).view.performClick(); // the tab after the chats
            }
        }
        until(a, () -> texts(a).contains("Olga"));
    }

    @Test
    public void messageTabBellOpensFriendRequests() {
        MainActivity a = start();
        a.selectTab(2);
        until(a, () -> texts(a).contains("Friends"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(R.id.iv_message_notification).performClick();
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.draratra.relationship.friend.apply", Shadows.shadowOf(a).getNextStartedActivity().getAction());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Clicks the first shown TextView whose text equals text and stops there; fails listing the
     * visible texts when none matches.
     */
    static void clickText(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                v.performClick();
                return;
            }
        }
        fail("no " + text + " in " + texts(root));
    }

    /** Counts the rectangles drawn on it (a divider line is one). */
    public static class RectCounter extends android.graphics.Canvas {
        /**
         * Counts every drawRect call, whatever its size or paint.
         */
        public int rects;

        @Override
        public void drawRect(float left, float top, float right, float bottom, android.graphics.Paint paint) {
            rects++;
        }
    }

    @Test
    public void aGridWithOnlyAVerticalDividerColourDrawsItsVerticalLines() {
        // A plain activity gives the list a context; the grid is built by hand, not taken from a
        // screen.
        Activity a = Robolectric.setupActivity(com.draratra.android.ui.activity.CopyActivity.class);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(a);
        list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(a, 2));
        list.setAdapter(new app.ui.adapter.RoomTypeAdapter(a, new ArrayList<>(java.util.Arrays.asList("Chat", "Music", "Games", "Party"))));
        recycler.decor.GridItemDecoration divider = new recycler.decor.GridItemDecoration(10, 10, android.graphics.Color.GRAY, 0, 4, -1);
        list.addItemDecoration(divider);
        // Sized at 480 x 1600 so the four cells are placed before the decoration draws.
        layout(list);
        RectCounter canvas = new RectCounter();
        // onDraw is called directly with the counting canvas, so only the decoration's own
        // rectangles are counted.
        divider.onDraw(canvas, list, new androidx.recyclerview.widget.RecyclerView.State());
        assertEquals(2, canvas.rects); // after the first cell of the two full rows
    }
}
