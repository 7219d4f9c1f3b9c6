/*
 * Drives the home screen under Robolectric against the test server and in-process IM clients to
 * check the shell's cross-screen jobs: gift and room red envelope banners in the shared floating
 * view, area-filtered world broadcasts, the message tab and one-to-one chat, red envelopes in
 * chat, and clearing animation caches. setUp creates two users, signs one in and resets app
 * singletons that outlive a test (the shared voice room, the floating banner's view, the gift
 * queue). tearDown destroys the room, logs out each extra IM client, takes the home down and
 * releases the provider. Other users act through real HTTP requests carrying their own tokens, so
 * the app learns of their actions only through server pushes, which the tests pick up by running
 * the main looper in bounded loops.
 */
package com.draratra.android.attach;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.manager.svga.SVGADataCacheManager;
import com.draratra.android.ui.bean.ChatRedEnvelopeMessage;
import com.draratra.main.view.SettingActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.belderen.GiftMessageQueue;
import app.belderen.MiniRoomFloatView;
import app.core.AppHolder;
import app.core.RoomEntryManager;
import app.svga.CacheType;
import com.draratra.android.ui.activity.AccountTestSupport;
import server.Accounts;
import server.Home;

/** The app shell's jobs from the home (MainActivity): the gift banner (#26), world broadcasts and the room red envelope banner (#38), messages (#60), chat red envelopes (#61), clearing caches (#97). */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AccountTestSupport {

    /**
     * The signed-in user; created fresh in setUp so no earlier test's balance or roles carry over.
     */
    private Accounts.User me;
    /**
     * The second user, who owns rooms, chats and sends gifts in the tests; a distinct phone number
     * keeps the two accounts apart on the server.
     */
    private Accounts.User other;
    /**
     * Set only by start(); tearDown takes it through pause, stop and destroy, so a test that never
     * starts the home leaves it null and that step is skipped.
     */
    private ActivityController<MainActivity> home;
    /**
     * The other user's voice room, set only by homeWithOlgasRoomOpen; tearDown destroys it when a
     * test made one.
     */
    private TRTCVoiceRoom live;
    /**
     * Every IM client made by client() is added here, so tearDown can log each of them out
     * whatever the test did.
     */
    private final java.util.List<V2TIMManager> others = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        // The last argument is the avatar; it is empty for both users, and the no-avatar red
        // envelope test relies on a sender without one.
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        other = server.accounts().create("phone", "+200", "pw", "Olga", "");
        signInAs(me);
        // Dropped so that no room instance from an earlier test is reused by this one.
        TRTCVoiceRoom.destroySharedInstance();
        MiniRoomFloatView.getInstance().setView(null); // an earlier test's home left its banner
        // The gift queue is the app's singleton: an earlier test's home can leave it holding messages,
        // and its next dispatch went with that test's main looper.
        ReflectionHelpers.<java.util.List<?>>getField(GiftMessageQueue.getInstance(), "queue").clear();
        // Reset together with the queue, so the queue starts idle and empty in every test.
        ReflectionHelpers.<java.util.concurrent.atomic.AtomicBoolean>getField(GiftMessageQueue.getInstance(), "isRunning").set(false);
    }

    @After
    public void tearDown() {
        // Only the tests that open the other user's room set live.
        if (live != null) {
            live.destroyRoom(null);
        }
        for (V2TIMManager c : others) {
            c.logout(null);
        }
        if (home != null) {
            // The home goes through the lifecycle in order before the provider is released on the
            // next line.
            home.pause().stop().destroy();
        }
        AppHolder.getProvider().release(); // the app's provider (installed at the start) signs out of IM
        RoomEntryManager.getInstance().clearRoomIds(); // a banner's tap entered a room; the app's singleton outlives the test
    }

    /**
     * Builds the home through setup and visible, then runs the main looper until the shared IM
     * manager reports this test's user as signed in, so later checks run against a home already on
     * IM.
     */
    private MainActivity start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity a = home.get();
        until(a, () -> me.id.equals(V2TIMManager.getInstance().getLoginUser()));
        return a;
    }

    /** Another user's phone, signed in to IM. */
    private V2TIMManager client(String id, String name) {
        // A separate manager instance rather than the shared one, so the other user's session runs
        // beside the home's own.
        V2TIMManager c = new V2TIMManager();
        c.login(id, "", null);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        c.setSelfInfo(info, null);
        others.add(c);
        return c;
    }

    /** Another user, from their own phone, sends Olga a Heart (a valuable gift) in her room. */
    private void sendHeart(Accounts.User giver, String roomId) throws Exception {
        // Finds the Heart's id among the server's merchandise; get() throws when no item has that
        // name, failing the test before anything is sent.
        String heart = server.wallets().merchandise.stream().filter(m -> "Heart".equals(m.name)).findFirst().get().id;
        // One Heart, sent in the given room with the room's owner as the only receiver.
        String body = "{\"merchandiseId\":\"" + heart + "\",\"roomId\":\"" + roomId + "\",\"quantity\":1,\"receiverIds\":[\"" + other.id + "\"]}";
        post(giver, "order/send-and-draw", body);
    }

    /** A request from another user's own phone. */
    private void post(Accounts.User u, String path, String body) throws Exception {
        // Sent with the user's own token from a plain HTTP client outside the app; the response
        // body is discarded, so only a thrown error fails the test here.
        java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl() + path))
                .header("token", server.accounts().issueToken(u)).POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.discarding());
    }

    /** Olga has her room open; I am on the home. */
    private MainActivity homeWithOlgasRoomOpen(Home.Room room) {
        // The other user's IM client creates the room, so the room is live before the home starts.
        live = new TRTCVoiceRoom(client(other.id, "Olga"));
        live.createRoom(room.id, new TRTCVoiceRoomDef.RoomParam(), null);
        // Granted before the home starts, so the permission is already held when a banner tap
        // later enters the room.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return start();
    }

    /** I sign in on the account login screen: the app takes my area from the login's answer. */
    private void logInToMyArea() {
        me.gender = "1";
        me.birthday = "2000-1-1";
        // The password set here must match the one passed to logIn on the next line.
        me.password = "secret123";
        logIn(me, "secret123");
    }

    /** Opens the settings over the home, taps the gift-ribbon switch and goes back. */
    private void tapRibbonSwitchInSettings() {
        // The home is paused first, so settings sits on top as if opened over it; the home resumes
        // before settings is stopped and destroyed, the order in which going back runs.
        home.pause();
        ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class, new Intent("com.draratra.main.setting")).setup().visible();
        // Takes the first shown SwitchCompat in settings; each performClick toggles it, so two
        // calls leave it where it began.
        MainActivityTest.views(s.get().getWindow().getDecorView(), androidx.appcompat.widget.SwitchCompat.class).get(0).performClick();
        s.pause();
        home.resume();
        s.stop().destroy();
    }

    @Test
    public void aGiftBroadcastShowsOverTheHomeAndTappingItEntersTheRoom_unlessTheRibbonIsSwitchedOff() throws Exception {
        Home.Room room = server.home().createRoom(other, "Olga's room");
        MainActivity a = homeWithOlgasRoomOpen(room);
        View banner = MiniRoomFloatView.getInstance().getView();
        // The banner must hang in the home's content frame, so it draws over the home rather than
        // in a window of its own.
        assertSame(a.findViewById(android.R.id.content), banner.getParent());
        Accounts.User ivan = server.accounts().create("phone", "+300", "pw", "Ivan", "");
        // Coins so the server accepts the gifts sent below.
        server.home().setCoins(ivan.id, 1000);

        tapRibbonSwitchInSettings(); // off
        sendHeart(ivan, room.id);
        // Two seconds of the looper give a banner time to appear; the sender name still empty
        // afterwards shows none was shown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", ((TextView) banner.findViewById(R.id.tvSenderName)).getText().toString()); // never shown

        tapRibbonSwitchInSettings(); // on again: the screen shows the switch as it was left
        sendHeart(ivan, room.id);
        // At most 50 single tasks; the loop stops the moment the banner turns visible, so its
        // texts are read while it is still up.
        for (int i = 0; i < 50 && banner.getVisibility() != View.VISIBLE; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask(); // up for 4.2 s: the user looks while it is
        }
        // Sender, quantity and receiver must all be among the banner's texts.
        assertTrue(texts(banner).containsAll(Arrays.asList("Ivan", "X1", "Olga")));
        banner.findViewById(R.id.cl_gift).performClick();
        // The tap asks for confirmation first; the latest dialog's first text must be the
        // enter-room title.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.dialog_title_enter_room), texts(ask.getWindow().getDecorView()).get(0));
        ask.findViewById(R.id.tv_ui_confirm).performClick();
        // The started activity appears only after the server answers the room entry, so until
        // keeps the looper running until then.
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        // The server's last room/enter request names the gifted room.
        assertEquals(room.id, server.last("room/enter").params.get("roomId").getAsString());
        assertEquals(VoiceRoomAudienceActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the banner runs out and the queue goes idle
    }

    @Test
    public void aWorldBroadcastShowsOverTheHomeOfUsersInThePublishersAreaOnly() throws Exception {
        // Logging in through the account screen gives this user the area taken from the login
        // reply, which the broadcast filter compares against.
        logInToMyArea();
        start();
        View banner = MiniRoomFloatView.getInstance().getView();
        Accounts.User ivan = server.accounts().create("phone", "+300", "pw", "Ivan", "");
        ivan.areaCode = "elsewhere"; // the server puts Ivan in another area
        for (Accounts.User u : Arrays.asList(ivan, other)) { // each publishes from his own phone
            server.home().setCoins(u.id, 1000);
            post(u, "user-speak/publish", "{\"content\":\"Hi from " + u.nickname + "\"}");
        }
        // The loop stops as soon as a broadcast banner is visible, at most 50 tasks.
        for (int i = 0; i < 50 && banner.getVisibility() != View.VISIBLE; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("Hi from Olga", ((TextView) banner.findViewById(R.id.tv_broadcast_content)).getText().toString()); // Ivan's never showed
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the banner runs out and the queue goes idle
    }

    @Test
    public void theMessageTabListsMyConversationsAndAChatReachesTheOtherUser() {
        V2TIMManager olga = client(other.id, "Olga");
        // A one-slot array lets the listener, which runs later, hand the last text it heard back
        // to the test.
        String[] heard = new String[1];
        olga.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                heard[0] = sender.getUserID() + ": " + text;
            }
        });
        MainActivity a = start();
        // Sent after the home is up, so the conversation reaches it as a new message.
        olga.sendC2CTextMessage("Hi there", me.id, null);
        // Index 2 is the message tab.
        a.selectTab(2);
        until(a, () -> texts(a).contains("Olga") && texts(a).contains("Hi there"));

        // The first shown ConversationLayout is the tab's list; its first row is the conversation
        // just started.
        ConversationLayout list = MainActivityTest.views(a.getWindow().getDecorView(), ConversationLayout.class).get(0);
        list.getChildAt(0).performClick();
        // The row click only records the start intent, so the test builds the chat from that
        // intent itself.
        ActivityController<TUIC2CChatActivity> opened = Robolectric.buildActivity(TUIC2CChatActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup().visible();
        TUIC2CChatActivity chat = opened.get();
        assertEquals(other.id, chat.chatId);
        // The chat opened for the other user and shows only that user's one message.
        assertEquals(Collections.singletonList("Hi there"), texts(chat.messagesView));
        chat.inputView.setText("Hello Olga");
        // The first shown Button is the send control; the other user's listener must hear the text
        // with this user's id as sender.
        MainActivityTest.views(chat.getWindow().getDecorView(), Button.class).get(0).performClick();
        assertEquals(me.id + ": Hello Olga", heard[0]);
        opened.pause().stop().destroy();

        // a red envelope from someone new adds a row to the open tab at once, its last line the envelope
        client("ivan", "Ivan").sendC2CCustomMessage(app.common.ChatHelperKt.redEnvelopeToJson(new ChatRedEnvelopeMessage()).getBytes(StandardCharsets.UTF_8), me.id, null);
        // Idling the looper delivers the custom message, and the new sender's row is then the
        // list's first child.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Ivan", "[Red Envelope]"), texts(list.getChildAt(0)));
    }

    /** The chat screen the app opens for a one-to-one chat with the peer, the user signed in (server and IM). */
    private ActivityController<TUIC2CChatActivity> chat(Accounts.User user, Accounts.User peer) {
        // Signs in on the server and logs the shared IM manager in as that user, so one test can
        // switch sides between two users.
        signInAs(user);
        V2TIMManager.getInstance().login(user.id, "", null);
        // The chatId extra picks the peer whose chat opens.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class).putExtra("chatId", peer.id);
        return Robolectric.buildActivity(TUIC2CChatActivity.class, open).setup().visible();
    }

    /** The red envelopes the chat shows, oldest first. */
    private static java.util.List<View> envelopes(TUIC2CChatActivity chat) {
        java.util.List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < chat.messagesView.getChildCount(); i++) {
            // Rows without the cover view, such as text messages, are left out.
            View cover = chat.messagesView.getChildAt(i).findViewById(R.id.adapter_red_envelope_message_cover_view);
            if (cover != null) {
                out.add(cover);
            }
        }
        return out;
    }

    @Test
    public void aRedEnvelopeSentInTheChatShowsOnBothSidesAndThePeerOpensIt() {
        // 1000 coins, so the 600-coin envelope leaves the 400 checked below.
        server.home().setCoins(me.id, 1000);
        ActivityController<TUIC2CChatActivity> mine = chat(me, other);
        // Counting the envelopes already shown keeps the checks relative to what the chat held
        // before.
        int before = envelopes(mine.get()).size();
        MainActivityTest.clickText(mine.get().getWindow().getDecorView(), mine.get().getString(R.string.chat_input_red_envelope));
        ShadowLooper.idleMainLooper();
        Dialog panel = ShadowDialog.getLatestDialog();
        ((TextView) panel.findViewById(R.id.chat_red_envelope_panel_input)).setText("600");
        panel.findViewById(R.id.chat_red_envelope_panel_send).performClick();
        waitFor("the envelope in my chat", () -> envelopes(mine.get()).size() == before + 1);
        assertEquals(400, server.home().coins(me.id));
        mine.pause().stop().destroy();

        // The same conversation seen from the other side after signing in as the peer; the new
        // envelope sits at the same index there.
        ActivityController<TUIC2CChatActivity> theirs = chat(other, me);
        assertEquals(before + 1, envelopes(theirs.get()).size());
        envelopes(theirs.get()).get(before).performClick();
        // Opening goes through the server, so the test waits until the latest dialog carries the
        // amount view.
        waitFor("the envelope opened", () -> ShadowDialog.getLatestDialog().findViewById(R.id.receive_chat_red_envelope_amount) != null);
        ShadowLooper.idleMainLooper();
        View opened = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(opened).containsAll(Arrays.asList("600", theirs.get().getString(R.string.red_wallet_sender_name, "Me Myself"))));
        // The full 600 lands in the peer's balance.
        assertEquals(600, server.home().coins(other.id));
        theirs.pause().stop().destroy();
    }

    @Test
    public void clearCacheInSettingsEmptiesTheAnimationCaches() {
        // The app's singleton cache, so the entry pushed here is the one settings must clear.
        SVGADataCacheManager cache = SVGADataCacheManager.Companion.getInstance();
        // A minimal entity stored under the key gift.svga and the GIFT type.
        cache.pushToCache("gift.svga", new SVGAVideoEntity(20, 40, 100, 100, Collections.singletonMap("img", new byte[]{1})), CacheType.GIFT, true);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, new Intent("com.draratra.main.setting")).setup().visible().get();
        // A second on the looper lets the screen settle and passes the click guards before the
        // tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MainActivityTest.clickText(s.getWindow().getDecorView(), s.getString(R.string.setting_clear_cache));
        ShadowLooper.idleMainLooper();
        // After the clear no entity comes back for that key and type.
        assertNull(cache.getCachedEntity("gift.svga", CacheType.GIFT));
    }

    @Test
    public void aRoomRedEnvelopeSentByAUserWithAnAvatarAfterAWorldBroadcastShowsItsMovieAndTappingItEntersTheRoom() throws Exception {
        logInToMyArea();
        Home.Room room = server.home().createRoom(other, "Olga's room");
        MainActivity a = homeWithOlgasRoomOpen(room);
        assertEquals(MainActivity.class.getName(), nextStarted(a)); // the login opened the home
        View banner = MiniRoomFloatView.getInstance().getView();
        server.home().setCoins(other.id, 1000);
        post(other, "user-speak/publish", "{\"content\":\"Hi from Olga\"}"); // Olga, of my area, broadcasts first
        // Waits for the broadcast first, so the red envelope below arrives after a banner has
        // already run.
        until(a, () -> "Hi from Olga".equals(((TextView) banner.findViewById(R.id.tv_broadcast_content)).getText().toString()));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the broadcast's banner runs out
        // An 8 x 8 PNG written to a temporary file gives the sender an avatar the app can load
        // from a file URI.
        java.io.File avatar = java.io.File.createTempFile("ivan", ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(avatar)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Accounts.User ivan = server.accounts().create("phone", "+300", "pw", "Ivan", avatar.toURI().toString());
        server.home().setCoins(ivan.id, 1000);
        String body = "{\"roomId\":\"" + room.id + "\",\"amount\":600,\"count\":3}"; // Ivan, in Olga's room, sends a red envelope
        post(ivan, "red-envelope/room/send", body);
        SVGAImageView movie = banner.findViewById(R.id.anim_bg_gift);
        // Up to 300 tasks with 20 ms sleeps between them, about 6 s, give the avatar load on
        // another thread time to finish before the movie starts.
        for (int i = 0; i < 300 && !movie.isAnimating(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask(); // up for 4.2 s while Ivan's avatar loads
            Thread.sleep(20);
        }
        assertTrue(movie.isAnimating() && movie.isShown());
        // The movie's dynamic text under key_number must show the envelope's amount, 600.
        assertEquals("600", movie.externalGetSVGADrawable().getDynamicItem().getDynamicText().get("key_number"));
        movie.performClick();
        confirm();
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(room.id, server.last("room/enter").params.get("roomId").getAsString());
        assertEquals(VoiceRoomAudienceActivity.class.getName(), nextStarted(a));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the banner runs out and the queue goes idle
    }

    @Test
    public void aRoomRedEnvelopeSentByAUserWithoutAnAvatarShowsItsMovie() throws Exception {
        Home.Room room = server.home().createRoom(other, "Olga's room");
        homeWithOlgasRoomOpen(room);
        View banner = MiniRoomFloatView.getInstance().getView();
        Accounts.User ivan = server.accounts().create("phone", "+300", "pw", "Ivan", "");
        server.home().setCoins(ivan.id, 1000);
        post(ivan, "red-envelope/room/send", "{\"roomId\":\"" + room.id + "\",\"amount\":600,\"count\":3}");
        SVGAImageView movie = banner.findViewById(R.id.anim_bg_gift);
        // The same loop as the avatar test, here for a sender with no avatar, checking the movie
        // still starts.
        for (int i = 0; i < 300 && !movie.isAnimating(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(20);
        }
        assertTrue(movie.isAnimating() && movie.isShown());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the banner runs out and the queue goes idle
    }
}
