/*
 * Robolectric tests of the room owner's seat controls and of a member answering a seat invitation.
 * Each test drives the real room screens through the shared RoomEntryManagerTest fixture. The
 * fixture supplies a fake server, the current user (entry.me) and a second engine
 * (entry.ownerRoom) that plays another phone in the room. The tests click seats in rvSeat, pick
 * from seat menus through chooseMenuItem and wait with until for the screen or the engine to catch
 * up. Tests that need the room's service first bind a fresh RoomService through
 * roomServiceForNextBind.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static com.draratra.android.ui.dialog.RoomCardAndListsTest.settle;
import static com.draratra.android.ui.dialog.RoomCardAndListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.media.AudioManager;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.service.RoomService;
import com.draratra.android.ui.activity.PickerGlueTest;
import com.draratra.android.ui.bean.Song;
import com.draratra.android.ui.dialog.RoomUserInfoDialog;
import com.draratra.module.voice.room.view.home.HomeMineRoomFragment;
import com.google.gson.Gson;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.RoomListBinding;
import app.common.AppConstants;
import app.core.RoomEntryManagerTest;
import db.MusicPlayer;
import server.Home;

/**
 * The owner's seats: invite to a seat (#29), the owner picks a member for a free seat and the member
 * invited takes it on yes; a mention from a seated member's card (#37); the seat count (#39); the owner's seat,
 * chat and music in a second room of the run (#27-#41).
 */
@RunWith(RobolectricTestRunner.class)
public class SeatInvitationTest {

    /**
     * The shared fixture: its server, user records and second engine are used by every test, and
     * setUp and tearDown delegate to it.
     */
    private final RoomEntryManagerTest entry = new RoomEntryManagerTest();

    @Before
    public void setUp() throws Exception {
        entry.setUp();
    }

    @After
    public void tearDown() {
        entry.tearDown();
        // Restored after the fixture's teardown so the next test starts with ten seats, whatever
        // the fifteen-seat test changed.
        VoiceRoomBaseActivity.MAX_SEAT_SIZE = 10; // the room screen's static outlives the test
    }

    /** The owner's room, with Olga (another phone) in it on seat 2. */
    private VoiceRoomAnchorActivity ownRoomWithOlgaOnSeat2() {
        Home.Room mine = entry.server.home().createRoom(entry.me, "My den");
        VoiceRoomAnchorActivity r = entry.enterOwnRoom(mine);
        // The second engine leaves its own room before entering this one, then takes seat index 1,
        // which the screen shows as seat 2.
        entry.ownerRoom.destroyRoom(null);
        entry.ownerRoom.enterRoom(mine.id, null);
        entry.ownerRoom.enterSeat(1, null);
        // Returns only once the seat list shows the other user, so callers can click seat child 1
        // straight away.
        until(r, () -> texts(r).contains("Olga"));
        return r;
    }

    @Test
    public void theOwnerMentionsASeatedMemberFromTheirCard() {
        VoiceRoomAnchorActivity r = ownRoomWithOlgaOnSeat2();
        // Clicking an occupied seat opens the user card as a fragment tagged with the activity's
        // class name, which the next line waits for.
        r.mBinding.rvSeat.getChildAt(1).performClick();
        until(r, () -> r.getSupportFragmentManager().findFragmentByTag("VoiceRoomAnchorActivity") != null);
        RoomUserInfoDialog card = (RoomUserInfoDialog) r.getSupportFragmentManager().findFragmentByTag("VoiceRoomAnchorActivity");
        // The card's dialog is waited for until it is created and shows the seated user, so the
        // mention acts on that user.
        until(r, () -> card.getDialog() != null && shows(card.getDialog(), "Olga"));
        card.mentionButton.performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_message);
        // The mention fills the chat input with "@", the name and a trailing space.
        assertEquals("@Olga ", input.getText().toString());
    }

    @Test
    public void theOwnerSetsFifteenSeatsAndTakesSeatTwelve() {
        Home.Room mine = entry.server.home().createRoom(entry.me, "My den");
        VoiceRoomAnchorActivity r = entry.enterOwnRoom(mine);
        r.mBinding.btnMore.performClick();
        // The mic-seat entry of the more menu opens a second menu, whose item 1 is the
        // fifteen-seat choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_mic_seat).performClick();
        chooseMenuItem(r, 1); // 15 Mics
        // Waits for the seat grid to rebind with the new count before child 11 is touched;
        // getChildAt would return null before then.
        until(r, () -> r.mBinding.rvSeat.getChildCount() == 15);
        // Child 11 is the twelfth seat, and the engine reports the same zero-based index 11 once
        // the owner has taken it.
        r.mBinding.rvSeat.getChildAt(11).performClick();
        chooseMenuItem(r, 0); // Take the mic
        until(r, () -> TRTCVoiceRoom.sharedInstance(r).getTakeSeatIndex() == 11 && texts(r).contains("Me Myself"));
    }

    private static void chooseMenuItem(VoiceRoomAnchorActivity r, int position) {
        // Reads the latest dialog, so this must run right after the click that opened the menu. It
        // waits until the list has more than position children; position 1, for example, needs at
        // least two.
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_menu_list);
        until(r, () -> settle(menu) != null && items.getChildCount() > position);
        items.getChildAt(position).performClick();
    }

    @Test
    public void theOwnerInvitesAMemberToAFreeSeat() {
        Home.Room mine = entry.server.home().createRoom(entry.me, "My den");
        VoiceRoomAnchorActivity r = entry.enterOwnRoom(mine);
        // Olga (another phone) leaves her own room for this one and hears its messages.
        TRTCVoiceRoom olga = entry.ownerRoom;
        olga.destroyRoom(null);
        olga.enterRoom(mine.id, null);
        List<Object[]> heard = new ArrayList<>();
        // A dynamic proxy records only onRecvRoomCustomMsg calls. args[0] is the message type and
        // args[1] the JSON body, as the asserts below read them.
        olga.setDelegate((TRTCVoiceRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (p, m, args) -> {
                    if (m.getName().equals("onRecvRoomCustomMsg")) {
                        heard.add(args);
                    }
                    return null;
                }));

        // Seat child 3 is free. Its owner menu is expected to hold four items, with the invite
        // choice at position 2.
        r.mBinding.rvSeat.getChildAt(3).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_menu_list);
        until(r, () -> settle(menu) != null && items.getChildCount() == 4);
        items.getChildAt(2).performClick(); // Invite to the mic
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker lists the other user before the invite button is pressed.
        until(r, () -> shows(picker, "Olga"));
        picker.findViewById(R.id.btn_invite_anchor).performClick();

        until(r, () -> !heard.isEmpty());
        assertEquals(AppConstants.RoomMessageTypes.ROOM_CHAT_INVITE_SEAT_MSG, heard.get(0)[0]);
        // The invitation body is parsed as a VoiceRoomSeatEntity. It names the invited user
        // (entry.owner) and the clicked seat's zero-based index 3.
        VoiceRoomSeatEntity invitation = new Gson().fromJson((String) heard.get(0)[1], VoiceRoomSeatEntity.class);
        assertEquals(entry.owner.id, invitation.userId);
        assertEquals(3, invitation.index);
    }

    /** The second room of a run: after leaving Olga's room, the user's own room from the Mine tab takes a seat, hears Olga and plays music. */
    @Test
    public void theOwnRoomOpenedAfterLeavingAnotherTakesASeatHearsTheRoomAndPlaysMusic() throws Exception {
        // Cleared through reflection so MusicPlayer.getInstance builds a fresh player later in
        // this test.
        Field player = MusicPlayer.class.getDeclaredField("instance"); // a new user's process: no music player yet
        player.setAccessible(true);
        player.set(null, null);
        // Each room screen binds a new service, so a fresh one is registered before each of the
        // two rooms.
        roomServiceForNextBind();
        MainActivity a = entry.tapInHotList();
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        ActivityController<VoiceRoomAudienceActivity> other = Robolectric.buildActivity(VoiceRoomAudienceActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup().visible();
        until(a, () -> TRTCVoiceRoom.sharedInstance(a).isInRoom());
        // The back press brings up the exit layout whose exit button is clicked next.
        other.get().onBackPressed();
        other.get().mImageExitRoom.performClick();
        // The controller is destroyed only after the server has seen room/exit, so the first room
        // is really left before the user's own room opens.
        until(a, () -> entry.server.last("room/exit") != null);
        other.pause().stop().destroy();
        entry.home.pause().resume(); // the home is back

        roomServiceForNextBind();
        MainActivityTest.homeTab(a, 1);
        until(a, () -> entry.server.last("room/info") != null);
        // The Mine tab's fragment is found under tag "f1", the tag of the tab at position 1.
        RoomListBinding mine = (RoomListBinding) ((HomeMineRoomFragment) MainActivityTest.home(a).getChildFragmentManager().findFragmentByTag("f1")).getBinding();
        mine.imageView.performClick(); // create
        // Creation is confirmed on the server by a room whose owner code is the user's, before the
        // card is tapped to enter it.
        until(a, () -> entry.server.home().roomOfOwnerCode(entry.me.code) != null);
        // Lets the create response settle on the card before it is tapped to enter.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        mine.contentLayout.performClick(); // enter
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        VoiceRoomAnchorActivity r = Robolectric.buildActivity(VoiceRoomAnchorActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup().visible().get();
        TRTCVoiceRoom engine = TRTCVoiceRoom.sharedInstance(r);
        until(r, engine::isInRoom);

        r.mBinding.rvSeat.getChildAt(2).performClick();
        chooseMenuItem(r, 0); // Take the mic
        until(r, () -> engine.getTakeSeatIndex() == 2);
        // The second engine moves into this room so that its text reaches the chat as "name:
        // text".
        entry.ownerRoom.destroyRoom(null);
        entry.ownerRoom.enterRoom(engine.getRoomId(), null);
        entry.ownerRoom.sendRoomTextMsg("hi there", null);
        until(r, () -> texts(r).contains("Olga: hi there"));
        Robolectric.setupContentProvider(PickerGlueTest.Images.class, MediaStore.AUTHORITY); // the device's media files
        MusicPlayer.getInstance().addToQueue(new Song(1, "Local", 1, 2024, 180000, "/music/Local.mp3", 0, 1, "Album", 1, "Artist", null, null), null);
        MusicPlayer.getInstance().playAt(0);
        MusicPlayer.getInstance().seekTo(1000);
        // The position is read back from the room engine's audio effect manager under
        // MusicPlayer.MUSIC_ID, showing the 1000 ms seek reached the room's audio.
        long at = engine.getAudioEffectManager().getMusicCurrentPosInMS(MusicPlayer.MUSIC_ID);
        // The queue is emptied before the assert, so it is cleared even when the assert fails.
        MusicPlayer.getInstance().clearQueue();
        assertEquals(1000, at);
    }

    /** A call (a transient loss of audio focus) mutes the seated user's mic; its end opens it again only if the user had not muted it. */
    @Test
    public void aCallEndingReopensOnlyAMicTheUserLeftOpen() {
        // Registered before entering, so the room screen binds to this service and the test can
        // reach its audioFocusListener.
        roomServiceForNextBind();
        VoiceRoomAnchorActivity r = entry.enterOwnRoom(entry.server.home().createRoom(entry.me, "My den"));
        TRTCVoiceRoom engine = TRTCVoiceRoom.sharedInstance(r);
        r.mBinding.rvSeat.getChildAt(1).performClick();
        chooseMenuItem(r, 0); // Take the mic
        // Waits for both the seat and the service connection, since the listener is read from that
        // service.
        until(r, () -> engine.isOnMic() && VoiceRoomManager.getInstance().getVoiceRoomService() != null);
        RoomService service = (RoomService) VoiceRoomManager.getInstance().getVoiceRoomService();
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(engine.isLocalAudioMuted());
        // Focus regained reopens the mic because the user had left it open.
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(engine.isLocalAudioMuted());

        r.mBtnMic.performClick(); // the user mutes
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // The user muted before the call, so regaining focus leaves the mic muted.
        assertTrue(engine.isLocalAudioMuted());
    }

    /** The RoomService the system makes for the next bind of a room screen (a new one for each room). */
    private static void roomServiceForNextBind() {
        RoomService s = Robolectric.buildService(RoomService.class).create().get();
        // bindService for the RoomService component then hands back this instance's binder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RoomService.class), s.binder);
    }

    @Test
    public void theMemberInvitedTakesTheSeatOnYes() {
        VoiceRoomAudienceActivity room = entry.enterFromHome();
        VoiceRoomSeatEntity invitation = new VoiceRoomSeatEntity();
        invitation.index = 3;
        invitation.userId = entry.me.id;
        // The second engine sends the invite as a room custom message naming this user and seat
        // index 3.
        entry.ownerRoom.sendRoomCustomMsg(AppConstants.RoomMessageTypes.ROOM_CHAT_INVITE_SEAT_MSG, new Gson().toJson(invitation), null);

        // The dialog numbers seats from one, so index 3 shows as seat 4.
        until(room, () -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "Olga invites you to mic seat 4"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        until(room, () -> texts(room).contains("Me Myself"));
        // The second engine's seat list confirms that index 3 now holds this user.
        assertEquals(entry.me.id, entry.ownerRoom.getSeatInfoList().get(3).userId);
    }
}
