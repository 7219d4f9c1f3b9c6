package com.tencent.liteav.trtcvoiceroom.ui.room;

import static com.draratra.android.attach.MainActivityTest.layout;
import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.dialog.RoomGiftPanelDialog;
import com.draratra.android.ui.event.RoomKickUserEvent;
import com.draratra.android.ui.fragment.MerchandiseListFragment;
import com.google.gson.Gson;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding2.VoiceRoomMainBinding;
import app.core.MiniWindowManager;
import app.core.RoomEntryManagerTest;
import magnetview.MagnetView;
import magnetview.MagnetWindowManager;

/** In a voice room as a member: leave or minimise (#28), seats (#29), public chat (#30), gifts (#31), follow and share (#45); the screen shows its controls. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomScreenTest {

    private final RoomEntryManagerTest entry = new RoomEntryManagerTest();
    private VoiceRoomAudienceActivity room;
    private TRTCVoiceRoom engine;

    @Before
    public void setUp() throws Exception {
        entry.setUp();
        room = entry.enterFromHome();
        engine = TRTCVoiceRoom.sharedInstance(room);
    }

    @After
    public void tearDown() {
        entry.tearDown();
    }

    @Test
    public void minimisesThenLeavesTheRoom() {
        room.onBackPressed();
        assertEquals(View.VISIBLE, room.clExitLayout.getVisibility());
        room.mImageMinimize.performClick();
        assertTrue(MiniWindowManager.getInstance().isShowing() && room.isFinishing() && engine.isInRoom());

        // A tap on the floating bubble opens the room again, still entered; exit leaves it for good.
        MagnetView bubble = MagnetWindowManager.getInstance().getView();
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceRoomAudienceActivity.class.getName(), back.getComponent().getClassName());
        VoiceRoomAudienceActivity again = Robolectric.buildActivity(VoiceRoomAudienceActivity.class, back).setup().get();
        assertFalse(MiniWindowManager.getInstance().isShowing());
        again.onBackPressed();
        again.mImageExitRoom.performClick();
        until(again, () -> entry.server.last("room/exit") != null);
        assertEquals(entry.room.id, entry.server.last("room/exit").params.get("roomId").getAsString());
        assertTrue(again.isFinishing());
        assertFalse(engine.isInRoom());
    }

    @Test
    public void takesAndLeavesASeat() {
        entry.ownerRoom.enterSeat(0, null);
        until(room, () -> texts(room).contains("Olga"));

        room.mBinding.rvSeat.getChildAt(2).performClick();
        until(room, () -> texts(room).contains("Me Myself"));
        assertEquals(entry.me.id, entry.ownerRoom.getSeatInfoList().get(2).userId);
        assertTrue(engine.isOnMic());

        room.mBinding.rvSeat.getChildAt(2).performClick();
        until(room, () -> texts(room).contains("3"));
        assertFalse(engine.isOnMic());
        assertEquals(null, entry.ownerRoom.getSeatInfoList().get(2).userId);
    }

    @Test
    public void chatsOnThePublicScreen() {
        room.mBtnMsg.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tv_input_message)).setText("hello room");
        input.findViewById(R.id.tv_ui_confirm).performClick();
        until(room, () -> texts(room).contains("Me Myself: hello room"));

        entry.ownerRoom.sendRoomTextMsg("welcome!", null);
        until(room, () -> texts(room).contains("Olga: welcome!"));

        // "Clean" in the more menu clears this user's public screen.
        room.mBinding.btnMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_clean_msg).performClick();
        until(room, () -> !texts(room).contains("Olga: welcome!") && !texts(room).contains("Me Myself: hello room"));
    }

    @Test
    public void theTopBarOpensTheRoomInfoAndTheRanking() {
        room.mBinding.llRoomInfo.performClick();
        until(room, () -> room.getSupportFragmentManager().findFragmentByTag("RoomInfoDialog") != null);
        Dialog info = ShadowDialog.getLatestDialog();
        room.mBinding.llRankInfo.performClick();
        until(room, () -> ShadowDialog.getLatestDialog() != info && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theGiftAndEmojiButtonsOpenTheirPanels() {
        room.mBinding.btnSendGift.performClick();
        until(room, () -> room.getSupportFragmentManager().findFragmentByTag("RoomGiftPanelDialog") != null
                && entry.server.last("wallet/list") != null);
        Dialog before = ShadowDialog.getLatestDialog();
        room.mBinding.btnEmoji.performClick();
        until(room, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGiftToTheUserPickedInThePanelsSeatRowReachesTheServer() {
        entry.server.home().setCoins(entry.me.id, 1000);
        entry.ownerRoom.enterSeat(0, null);
        until(room, () -> texts(room).contains("Olga"));
        room.mBinding.btnSendGift.performClick();
        RoomGiftPanelDialog panel = (RoomGiftPanelDialog) room.getSupportFragmentManager().findFragmentByTag("RoomGiftPanelDialog");
        TextView balance = panel.getDialog().findViewById(R.id.tv_payment_balance);
        until(room, () -> layout(panel.getDialog().getWindow().getDecorView()) != null && "1000".contentEquals(balance.getText())
                && room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MerchandiseListFragment
                        && ((MerchandiseListFragment) f).adapter != null && ((MerchandiseListFragment) f).adapter.getCount() > 0));
        RecyclerView seats = panel.getDialog().findViewById(R.id.rv_room_member_content);
        seats.findViewHolderForAdapterPosition(0).itemView.performClick(); // Olga, on seat 1
        panel.getDialog().findViewById(R.id.img_send).performClick();
        until(room, () -> entry.server.gifts().sent.size() == 1);
        assertEquals(List.of(entry.owner.id), entry.server.gifts().sent.get(0).receiverIds);
    }

    @Test
    public void followsAndSharesTheRoom() {
        room.mBinding.btnRoomFollow.performClick();
        until(room, () -> entry.server.home().room(entry.room.id).followers.contains(entry.me.id));
        room.mBinding.btnShare.performClick();
        until(room, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(room.getString(R.string.share_platform_link)));
    }

    @Test
    public void theScreenShowsEachControlApartFromTheOthers() {
        VoiceRoomMainBinding b = room.mBinding;
        View[] controls = {b.tvRoomName, b.tvRoomId, b.tvAudienceNum, b.btnRoomFollow, b.btnShare, b.exitRoom, b.llRankInfo,
                b.rvSeat, b.rvRoomImMsg, b.btnMsg, b.btnEmoji, b.btnSendGift, b.btnMore, b.ivGameEntrance, b.ivRocketEntrance};
        layout(room);
        List<Rect> seen = new ArrayList<>();
        for (View v : controls) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            assertTrue(room.getResources().getResourceEntryName(v.getId()) + r, v.isShown() && !r.isEmpty()
                    && new Rect(0, 0, 480, 1600).contains(r) && seen.stream().noneMatch(o -> Rect.intersects(o, r)));
            seen.add(r);
        }
    }

    @Test
    public void aKickedMemberIsPutOutOfTheRoom() {
        entry.ownerRoom.sendRoomCustomMsg("kickUserRoom", new Gson().toJson(new RoomKickUserEvent(entry.room.id, entry.me.id, "Me Myself")), null);
        until(room, () -> room.isFinishing() && entry.server.last("room/exit") != null);
        assertFalse(engine.isInRoom());
    }
}
