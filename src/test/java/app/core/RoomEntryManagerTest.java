package app.core;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.AppConstants;
import common.PasswordEncoder;
import server.Accounts;
import server.Home;
import server.StandInServer;

/** Entering a voice room from the home (#27), as a member of someone else's room, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoomEntryManagerTest {

    public StandInServer server;
    public Accounts.User me;
    public Accounts.User owner;
    public Home.Room room;
    /** The owner's own IM client and voice-room engine (another phone). */
    public TRTCVoiceRoom ownerRoom;
    public ActivityController<MainActivity> home;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppConstants.apiBaseUrl = server.baseUrl();
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        owner = server.accounts().create("phone", "+200", "pw", "Olga", "");
        room = server.home().createRoom(owner, "Olga's room");
        server.home().lastCheckIn.put(me.id, java.time.LocalDate.now().toString()); // checked in today: the start's daily check-in stays off the room screens
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(me));
        UserModel model = new UserModel();
        model.userId = me.id;
        model.userName = "Me Myself";
        model.userAvatar = "";
        model.userSig = "sig";
        model.userAvatar = ""; // as the login fills it from the server's profile
        UserModelManager.getInstance().setUserModel(model);
        // The analytics the app's start sets up (its Amplitude back end is not on this machine).
        analytics2.AnalyticsManager analytics = new analytics2.AnalyticsManager();
        analytics.setTracker(new analytics2.UmengAmplitudeTracker());
        analytics2.AnalyticsManager.Companion.setInstance(analytics);
        // What the app does once signed in: the voice-room engine logs in to IM.
        TRTCVoiceRoom.destroySharedInstance();
        TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).login(0, me.id, "sig", null);
        TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).setSelfProfile("Me Myself", "", null);
        VoiceRoomManager.getInstance().doDestory();
        MiniWindowManager.getInstance().dismiss();
        ownerRoom = new TRTCVoiceRoom(new V2TIMManager());
        ownerRoom.login(0, owner.id, "sig", null);
        ownerRoom.setSelfProfile("Olga", "", null);
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.seatCount = 10;
        ownerRoom.createRoom(room.id, param, null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).exitRoom(null);
        ownerRoom.destroyRoom(null);
        RoomEntryManager.getInstance().clearRoomIds(); // the app's singleton outlives the test
        PublicScreenMessages.getInstance().reset(); // so does the room's public screen
        if (home != null) {
            home.pause().stop().destroy();
        }
        // A reply still on its way (the exit of a room the test left) would reach the next test's main looper.
        for (int i = 0; i < 500 && !com.draratra.android.ui.activity.AccountTestSupport.repliesApplied(); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
        server.stop();
    }

    /** Taps into the room from the home screen; returns the room screen the app starts. */
    public VoiceRoomAudienceActivity enterFromHome() {
        MainActivity a = tapRoom();
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return openStarted(a);
    }

    public MainActivity tapRoom() {
        home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(home.get(), room.id, null);
        return home.get();
    }

    public static VoiceRoomAudienceActivity openStarted(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(VoiceRoomAudienceActivity.class.getName(), next.getComponent().getClassName());
        VoiceRoomAudienceActivity r = Robolectric.buildActivity(VoiceRoomAudienceActivity.class, next).setup().visible().get();
        until(r, () -> texts(r).contains("Olga's room"));
        return r;
    }

    @Test
    public void entersSomeoneElsesRoom() {
        VoiceRoomAudienceActivity r = enterFromHome();

        assertEquals(room.id, server.last("room/enter").params.get("roomId").getAsString());
        assertTrue(texts(r).toString(), texts(r).containsAll(java.util.Arrays.asList("1", "5")));
        assertTrue(TRTCVoiceRoom.sharedInstance(r).isInRoom());
        assertEquals(room.id, RoomEntryManager.getInstance().getRoomId());
    }

    /** #35 item 2: the user's own entry slides their own barrage over the room (the frames held, so it is caught sliding). */
    @Test
    public void theUsersOwnEntrySlidesTheirBarrage() {
        MainActivity a = tapRoom();
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        ShadowChoreographer.setPaused(true);
        VoiceRoomAudienceActivity r = openStarted(a);
        assertTrue(texts(r.findViewById(R.id.enter_party_layout)).contains("Me Myself"));
    }

    @Test
    public void aTapOnTheHotListOpensTheRoomAndTheHomeStaysBehindIt() {
        MainActivity a = tapInHotList();
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null || a.isFinishing());
        VoiceRoomAudienceActivity r = openStarted(a);
        assertTrue(TRTCVoiceRoom.sharedInstance(r).isInRoom() && !r.isFinishing() && !a.isFinishing());
    }

    @Test
    public void aRoomWhoseOwnerHasLeftIsReportedAndLaterToastsStillShow() {
        ownerRoom.destroyRoom(null); // the owner has left: the room's IM group is gone
        MainActivity a = tapInHotList();
        until(a, () -> toastText().equals(a.getString(R.string.room_not_exist)));
        com.blankj.utilcode.util.ToastUtils.showShort("later");
        until(a, () -> toastText().equals("later"));
    }

    /** Starts the home and taps the room in its Hot list; returns the home (openStarted opens the room screen it starts). */
    public MainActivity tapInHotList() {
        home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity a = home.get();
        until(a, () -> texts(a).contains("Olga's room"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView hot = a.findViewById(R.id.recycler_view); // the Hot tab's list
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        return a;
    }

    @Test
    public void theOwnerOpensTheRoomAndItsIMGroup() {
        VoiceRoomAnchorActivity r = enterOwnRoom(server.home().createRoom(me, "My den"));
        assertEquals(me.id, TRTCVoiceRoom.sharedInstance(r).getOwnerId());
    }

    /** Taps into a room of this user's own; returns the owner's room screen the app starts, once the room is up. */
    public VoiceRoomAnchorActivity enterOwnRoom(Home.Room mine) {
        home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        RoomEntryManager.getInstance().requestAudioPermissionAndEnter(home.get(), mine.id, null);
        until(home.get(), () -> Shadows.shadowOf(home.get()).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(home.get()).getNextStartedActivity();
        assertEquals(VoiceRoomAnchorActivity.class.getName(), next.getComponent().getClassName());
        VoiceRoomAnchorActivity r = Robolectric.buildActivity(VoiceRoomAnchorActivity.class, next).setup().visible().get();
        until(r, () -> TRTCVoiceRoom.sharedInstance(r).isInRoom() && texts(r).contains(mine.name));
        return r;
    }

    @Test
    public void aLockedRoomAsksForThePasswordUntilItIsRight() {
        server.rooms().of(room.id).passwordMd5 = PasswordEncoder.encode("1234");
        MainActivity a = tapRoom();
        until(a, () -> passwordDialog() != null);

        typePassword("9999");
        until(a, () -> server.received().stream().filter(c -> c.path.equals("room/enter")).count() == 2
                && passwordDialog() != null);
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());

        typePassword("1234");
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PasswordEncoder.encode("1234"), server.last("room/enter").params.get("password").getAsString());
        openStarted(a);
    }

    @Test
    public void aKickedUserIsTurnedAway() {
        server.rooms().of(room.id).kicked.put(me.id, System.currentTimeMillis() + 60_000);
        MainActivity a = tapRoom();

        until(a, () -> toastText().contains("you were kicked out of this room"));
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());
    }

    /** Issue 48: following the owner into her room from her old profile screen keeps her user id as the room's owner. */
    @Test
    @SuppressWarnings("unchecked")
    public void followingTheOwnerFromHerProfileKeepsHerIdAsTheOwner() throws Exception {
        java.lang.reflect.Field routes = StandInServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        StandInServer.Route info = ((java.util.Map<String, StandInServer.Route>) routes.get(server)).get("user/info");
        server.on("user/info", c -> { // the server tells where the owner is now: her room
            java.util.Map<String, Object> reply = (java.util.Map<String, Object>) info.handle(c);
            if (owner.id.equals(c.str("userId"))) {
                ((java.util.Map<String, Object>) reply.get("base")).put("currentRoomId", Integer.parseInt(room.id));
                ((java.util.Map<String, Object>) reply.get("base")).put("currentRoomCode", room.ownerCode);
            }
            return reply;
        });
        Activity profile = Robolectric.buildActivity(com.draratra.android.ui.activity.NewUserDetailActivity.class,
                new Intent().putExtra("userId", owner.id)).setup().visible().get();
        until(profile, () -> profile.findViewById(R.id.cl_follow_me).isShown());
        profile.findViewById(R.id.cl_follow_me).performClick();
        until(profile, () -> Shadows.shadowOf(profile).peekNextStartedActivity() != null);
        openStarted(profile);
        assertEquals(owner.id, RoomEntryManager.getInstance().getRoomOwnerId());
    }

    /** The text of the last toast (blankj's toasts put it in the toast's own view). */
    public static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        return t.getView() instanceof android.widget.TextView ? String.valueOf(((android.widget.TextView) t.getView()).getText())
                : t.getView() != null ? String.valueOf(((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText())
                : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The room's password dialog while it shows (the start's own dialogs, such as the daily check-in, may show beside it). */
    private static android.app.Dialog passwordDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_input_message) != null) {
                return d;
            }
        }
        return null;
    }

    private static void typePassword(String password) {
        android.app.Dialog d = passwordDialog();
        ((EditText) d.findViewById(R.id.tv_input_message)).setText(password);
        d.findViewById(R.id.tv_ui_confirm).performClick();
    }
}
