package com.tencent.liteav.trtcvoiceroom.ui.room;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.draratra.android.R;
import com.draratra.android.manager.svga.SVGASinglePlayerManagerTest;
import com.draratra.android.ui.bean.GiftReceiveUserIdBean;
import com.draratra.android.ui.bean.VoiceRoomGiftDataBean;
import com.draratra.android.ui.event.PlayVREmojiEvent;
import com.draratra.android.ui.event.RoomKickUserEvent;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMManager;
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

import java.util.function.BooleanSupplier;

import app.core.MiniWindowManager;
import app.core.RoomEntryManagerTest;
import magnetview.MagnetView;
import magnetview.MagnetWindowManager;

/**
 * In a voice room as a member: leave or minimise (#28), seats (#29), public chat and welcome (#30), gift and
 * seat-emoji animations (#32, #34).
 */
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
    public void aKickedMemberIsPutOutOfTheRoom() {
        entry.ownerRoom.sendRoomCustomMsg("kickUserRoom", new Gson().toJson(new RoomKickUserEvent(entry.room.id, entry.me.id, "Me Myself")), null);
        until(room, () -> room.isFinishing() && entry.server.last("room/exit") != null);
        assertFalse(engine.isInRoom());
    }

    @Test
    public void anEnteringUserIsWelcomed() {
        TRTCVoiceRoom guest = new TRTCVoiceRoom(new V2TIMManager());
        guest.login(0, "guest-1", "sig", null);
        guest.setSelfProfile("Gus", "", null);
        guest.enterRoom(entry.room.id, null);
        until(room, () -> texts(room).contains("Gus entered the room"));
        guest.exitRoom(null);
    }

    /** A gift sent to the room (the backend's receiveGift message) plays over the room and is named on the chat. */
    @Test
    public void aGiftPlaysOverTheRoomAndIsNamedOnTheChat() throws Exception {
        String animation = SVGASinglePlayerManagerTest.svgaFile().toURI().toString();
        VoiceRoomGiftDataBean gift = new VoiceRoomGiftDataBean();
        gift.setGiftName("Rose");
        gift.setGiftNum(1);
        gift.setGiftAnimation(animation);
        gift.setGiftGiveUserId(entry.owner.id);
        gift.setGiftGiveUserName("Olga");
        GiftReceiveUserIdBean to = new GiftReceiveUserIdBean();
        to.setGiftReceiveUserId(entry.me.id);
        gift.getReceiveGiftUserInfos().add(to);
        entry.ownerRoom.sendRoomCustomMsg("receiveGift", new Gson().toJson(gift), null);
        caught(() -> animation.equals(playing(room.mBinding.flGiftSvgContainer)));
        until(room, () -> texts(room).contains("Olga: sent Rose x1"));
    }

    /** An emoji sent from a seat plays over that seat. */
    @Test
    public void anEmojiPlaysOnTheSendersSeat() throws Exception {
        entry.ownerRoom.enterSeat(0, null);
        until(room, () -> texts(room).contains("Olga"));
        PlayVREmojiEvent emoji = new PlayVREmojiEvent();
        emoji.setUserId(entry.owner.id);
        emoji.setAnimationUrl(SVGASinglePlayerManagerTest.svgaFile().toURI().toString());
        entry.ownerRoom.sendRoomCustomMsg("sendEmoji", new Gson().toJson(emoji), null);
        caught(() -> emoji.getAnimationUrl().equals(playing(room.mBinding.rvSeat.getChildAt(0).findViewById(R.id.iv_emoji))));
    }

    /** The file the SVGA player in this view (or first in this container) is playing, or null. */
    private static String playing(View view) {
        View svga = view instanceof SVGAImageView || ((android.view.ViewGroup) view).getChildCount() == 0 ? view : ((android.view.ViewGroup) view).getChildAt(0);
        return svga instanceof SVGAImageView && ((SVGAImageView) svga).isAnimating()
                ? ((SVGAImageView) svga).externalGetSVGADrawable().getVideoItem().getUrl() : null;
    }

    /** Runs the main looper a task at a time until the condition holds (an animation caught while it plays). */
    private static void caught(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
