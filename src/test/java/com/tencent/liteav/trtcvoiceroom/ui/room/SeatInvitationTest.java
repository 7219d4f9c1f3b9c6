package com.tencent.liteav.trtcvoiceroom.ui.room;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static com.draratra.android.ui.dialog.RoomCardAndListsTest.settle;
import static com.draratra.android.ui.dialog.RoomCardAndListsTest.shows;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.dialog.RoomUserInfoDialog;
import com.google.gson.Gson;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.common.AppConstants;
import app.core.RoomEntryManagerTest;
import server.Home;

/**
 * The owner's seats: invite to a seat (#29), the owner picks a member for a free seat and the member
 * invited takes it on yes; a mention from a seated member's card (#37); the seat count (#39).
 */
@RunWith(RobolectricTestRunner.class)
public class SeatInvitationTest {

    private final RoomEntryManagerTest entry = new RoomEntryManagerTest();

    @Before
    public void setUp() throws Exception {
        entry.setUp();
    }

    @After
    public void tearDown() {
        entry.tearDown();
        VoiceRoomBaseActivity.MAX_SEAT_SIZE = 10; // the room screen's static outlives the test
    }

    /** The owner's room, with Olga (another phone) in it on seat 2. */
    private VoiceRoomAnchorActivity ownRoomWithOlgaOnSeat2() {
        Home.Room mine = entry.server.home().createRoom(entry.me, "My den");
        VoiceRoomAnchorActivity r = entry.enterOwnRoom(mine);
        entry.ownerRoom.destroyRoom(null);
        entry.ownerRoom.enterRoom(mine.id, null);
        entry.ownerRoom.enterSeat(1, null);
        until(r, () -> texts(r).contains("Olga"));
        return r;
    }

    @Test
    public void theOwnerMentionsASeatedMemberFromTheirCard() {
        VoiceRoomAnchorActivity r = ownRoomWithOlgaOnSeat2();
        r.mBinding.rvSeat.getChildAt(1).performClick();
        until(r, () -> r.getSupportFragmentManager().findFragmentByTag("VoiceRoomAnchorActivity") != null);
        RoomUserInfoDialog card = (RoomUserInfoDialog) r.getSupportFragmentManager().findFragmentByTag("VoiceRoomAnchorActivity");
        until(r, () -> card.getDialog() != null && shows(card.getDialog(), "Olga"));
        card.mentionButton.performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_message);
        assertEquals("@Olga ", input.getText().toString());
    }

    @Test
    public void theOwnerSetsFifteenSeatsAndTakesSeatTwelve() {
        Home.Room mine = entry.server.home().createRoom(entry.me, "My den");
        VoiceRoomAnchorActivity r = entry.enterOwnRoom(mine);
        r.mBinding.btnMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_mic_seat).performClick();
        chooseMenuItem(r, 1); // 15 Mics
        until(r, () -> r.mBinding.rvSeat.getChildCount() == 15);
        r.mBinding.rvSeat.getChildAt(11).performClick();
        chooseMenuItem(r, 0); // Take the mic
        until(r, () -> TRTCVoiceRoom.sharedInstance(r).getTakeSeatIndex() == 11 && texts(r).contains("Me Myself"));
    }

    private static void chooseMenuItem(VoiceRoomAnchorActivity r, int position) {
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
        olga.setDelegate((TRTCVoiceRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (p, m, args) -> {
                    if (m.getName().equals("onRecvRoomCustomMsg")) {
                        heard.add(args);
                    }
                    return null;
                }));

        r.mBinding.rvSeat.getChildAt(3).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_menu_list);
        until(r, () -> settle(menu) != null && items.getChildCount() == 4);
        items.getChildAt(2).performClick(); // Invite to the mic
        Dialog picker = ShadowDialog.getLatestDialog();
        until(r, () -> shows(picker, "Olga"));
        picker.findViewById(R.id.btn_invite_anchor).performClick();

        until(r, () -> !heard.isEmpty());
        assertEquals(AppConstants.RoomMessageTypes.ROOM_CHAT_INVITE_SEAT_MSG, heard.get(0)[0]);
        VoiceRoomSeatEntity invitation = new Gson().fromJson((String) heard.get(0)[1], VoiceRoomSeatEntity.class);
        assertEquals(entry.owner.id, invitation.userId);
        assertEquals(3, invitation.index);
    }

    @Test
    public void theMemberInvitedTakesTheSeatOnYes() {
        VoiceRoomAudienceActivity room = entry.enterFromHome();
        VoiceRoomSeatEntity invitation = new VoiceRoomSeatEntity();
        invitation.index = 3;
        invitation.userId = entry.me.id;
        entry.ownerRoom.sendRoomCustomMsg(AppConstants.RoomMessageTypes.ROOM_CHAT_INVITE_SEAT_MSG, new Gson().toJson(invitation), null);

        until(room, () -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "Olga invites you to mic seat 4"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        until(room, () -> texts(room).contains("Me Myself"));
        assertEquals(entry.me.id, entry.ownerRoom.getSeatInfoList().get(3).userId);
    }
}
