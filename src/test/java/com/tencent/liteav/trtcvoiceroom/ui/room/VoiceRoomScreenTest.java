package com.tencent.liteav.trtcvoiceroom.ui.room;

import static com.draratra.android.attach.MainActivityTest.layout;
import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.manager.svga.SVGASinglePlayerManagerTest;
import com.draratra.android.ui.dialog.RoomGiftPanelDialog;
import com.draratra.android.ui.event.PlayVREmojiEvent;
import com.draratra.android.ui.event.RoomKickUserEvent;
import com.draratra.android.ui.fragment.MerchandiseListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.ui.widget.GameCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RedpacketCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RocketCenterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ViewDanmukGiftBinding;
import app.binding2.VoiceRoomMainBinding;
import app.core.MiniWindowManager;
import app.core.RoomEntryManagerTest;
import app.gift.GiftComboManager;
import magnetview.MagnetView;
import magnetview.MagnetWindowManager;
import server.Gifts;
import server.Wallets;

/**
 * In a voice room as a member: leave or minimise (#28), seats (#29), public chat and welcome (#30), gifts (#31) and
 * their animations (#32), seat emoji (#34), follow and share (#45), the game centre (#44) with the world broadcast (#23)
 * and red envelopes (#42), the rocket (#43); the screen shows its controls.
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
        until(room, () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() // a start dialog may show after it
                && texts(d.getWindow().getDecorView()).contains(room.getString(R.string.share_platform_link))));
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

    @Test
    public void anEnteringUserIsWelcomed() {
        TRTCVoiceRoom guest = new TRTCVoiceRoom(new V2TIMManager());
        guest.login(0, "guest-1", "sig", null);
        guest.setSelfProfile("Gus", "", null);
        guest.enterRoom(entry.room.id, null);
        until(room, () -> texts(room).contains("Gus entered the room"));
        guest.exitRoom(null);
    }

    /** A gift sent from the panel to a seat: the backend tells the room (receiveGift), it plays over the room and is named on the chat. */
    @Test
    public void aGiftSentFromThePanelPlaysOverTheRoomAndIsNamedOnTheChat() throws Exception {
        String animation = sendRoseToTheOwner();
        caught(() -> animation.equals(playing(room.mBinding.flGiftSvgContainer)));
        until(room, () -> texts(room).contains("Me Myself: sent Rose x1"));
    }

    /** Job #33: with gift effects turned off in the effects dialog, a gift is named on the chat but plays nothing. */
    @Test
    public void withGiftEffectsOffAGiftPlaysNothing() throws Exception {
        switchOffInTheEffectsSheet(R.id.sb_gift_effect);
        sendRoseToTheOwner();
        until(room, () -> texts(room).contains("Me Myself: sent Rose x1"));
        long end = System.currentTimeMillis() + 2000;
        caught(() -> playing(room.mBinding.flGiftSvgContainer) != null || System.currentTimeMillis() > end);
        assertNull(playing(room.mBinding.flGiftSvgContainer));
    }

    /** #35 item 2: Olga enters wearing a ride: it plays over the room and her entry barrage slides in; with "Entry effects" off, neither. */
    @Test
    public void anEntryPlaysTheRideAndSlidesItsBarrageUnlessEntryEffectsAreOff() throws Exception {
        String ride = olgaWearsARide();
        olgaEnters();
        caught(() -> texts(room.mBinding.enterPartyLayout).contains("Olga"));
        caught(() -> ride.equals(playing(room.mBinding.flEntryPartySvgContainer)));
        caught(() -> playing(room.mBinding.flEntryPartySvgContainer) == null && !texts(room.mBinding.enterPartyLayout).contains("Olga"));

        switchOffInTheEffectsSheet(R.id.sb_enter_effect);
        olgaEnters();
        long end = System.currentTimeMillis() + 2000;
        caught(() -> playing(room.mBinding.flEntryPartySvgContainer) != null || texts(room.mBinding.enterPartyLayout).contains("Olga")
                || System.currentTimeMillis() > end);
        assertNull(playing(room.mBinding.flEntryPartySvgContainer));
        assertFalse(texts(room.mBinding.enterPartyLayout).contains("Olga"));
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

    @Test
    public void theGameEntranceOpensTheGameCentre() {
        room.mBinding.ivGameEntrance.performClick();
        until(room, () -> shown(GameCenterDialog.class) != null && entry.server.last("game/list") != null);
    }

    @Test
    public void theGameCentreOpensTheWorldBroadcastSender() {
        tapInGameCentre(1);
        until(room, () -> room.getSupportFragmentManager().findFragmentByTag("RoomBroadcastSendDialog") != null);
    }

    @Test
    public void aRedEnvelopeIsSentFromTheGameCentreAndClaimedFromTheChat() {
        entry.server.home().setCoins(entry.me.id, 2000);
        tapInGameCentre(0);
        Dialog centre = shown(RedpacketCenterDialog.class);
        until(room, () -> entry.server.last("wallet/list") != null && idle());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        centre.findViewById(R.id.tv_send).performClick();
        until(room, () -> !centre.isShowing());
        Gifts.Envelope sent = entry.server.gifts().envelopes.values().iterator().next();

        // The backend tells the room of the envelope (roomRedpacketSendMsg); a tap on its line claims it.
        String text = "Me Myself: sent a red envelope, tap to open it";
        until(room, () -> texts(room).contains(text));
        for (TextView v : MainActivityTest.views(room.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(v.getText())) {
                v.performClick();
            }
        }
        until(room, () -> sent.claims.containsKey(entry.me.id));
    }

    @Test
    public void theRocketEntranceOpensTheRocketMissions() {
        room.mBinding.ivRocketEntrance.performClick();
        until(room, () -> shown(RocketCenterDialog.class) != null);
        assertEquals("Level 1", ((TextView) shown(RocketCenterDialog.class).findViewById(R.id.tv_level)).getText().toString());
    }

    /** A gift that fills the rocket's first level: the room is told, the app claims the reward, shows it and closes it. */
    @Test
    public void aGiftThatFillsTheRocketsFirstLevelShowsItsReward() throws Exception {
        entry.server.gifts().addRocketScore(entry.room.id, entry.owner.id, Gifts.ROCKET_LEVELS[0] - 10); // earlier gifts
        sendRoseToTheOwner(); // 10 coins of 100
        // The reward among the dialogs shown: a start dialog may show after it.
        Predicate<Dialog> withClose = d -> d.isShowing() && d.findViewById(R.id.tv_rocket_close) != null;
        until(room, () -> ShadowDialog.getShownDialogs().stream().anyMatch(withClose));
        Dialog reward = ShadowDialog.getShownDialogs().stream().filter(withClose).findFirst().get();
        assertTrue(texts(reward.getWindow().getDecorView()).containsAll(List.of("Congratulations!", "100")));
        assertEquals(190, entry.server.home().coins(entry.me.id));
        MainActivityTest.touch(reward.findViewById(R.id.tv_rocket_close));
        assertFalse(reward.isShowing());
    }

    /** Job #31: Roses sent within 4 s run a combo; its button sends again with the count, the room's banner counts up. */
    @Test
    public void rosesSentInARowRunACombo() {
        GiftComboManager.getInstance().combos.clear(); // the app's singleton outlives the test
        View sheet = giftPanelToTheOwner(1000);
        ViewDanmukGiftBinding banner = room.mBinding.viewComboGiftDanmu;
        for (int n = 1; n <= 2; n++) {
            sheet.findViewById(R.id.img_send).performClick();
            combo(n);
            assertTrue(banner.getRoot().isShown() && ("x" + n).contentEquals(banner.tvGiftNum.getText()));
        }
        assertEquals("Me Myself", banner.tvSenderName.getText().toString());
        sheet.findViewById(R.id.img_send).performClick(); // the combo runs: its button shows, a tap sends again
        sheet.findViewById(R.id.combo_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.findViewById(R.id.fl_combo_bt).isShown() && ((ProgressBar) sheet.findViewById(R.id.progress_circle)).getProgress() > 0);
        combo(4);
        assertEquals("2", entry.server.last("order/send-and-draw").str("comboCount"));
        assertEquals("x4", banner.tvGiftNum.getText().toString());

        // A Rose 15 s later, once the room's sweep has dropped the run, starts a new count and shows no combo button.
        String rose = GiftComboManager.getInstance().combos.get(entry.me.id).giftId;
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        GiftComboManager.getInstance().combos.get(entry.me.id).lastUpdateTime -= 15_000; // the combo's clock is the wall clock
        until(room, () -> GiftComboManager.getInstance().combos.isEmpty());
        sheet.findViewById(R.id.img_send).performClick();
        assertFalse(sheet.findViewById(R.id.fl_combo_bt).isShown());
        combo(1);
        assertEquals("x1", banner.tvGiftNum.getText().toString());

        // A Heart starts a new count; the banner slides out 2 s after the last gift.
        ((RecyclerView) sheet.findViewById(R.id.rv_gift)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_gift_content_layout).performClick();
        sheet.findViewById(R.id.img_send).performClick();
        until(room, () -> !rose.equals(GiftComboManager.getInstance().combos.get(entry.me.id).giftId));
        combo(1);
        assertEquals("x1", banner.tvGiftNum.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(banner.getRoot().isShown());
    }

    /** Job #31: a Lucky-tab gift that the stand-in's draw makes win (a giver's every third) raises the panel's balance. */
    @Test
    public void aLuckyGiftThatWinsRaisesTheBalance() {
        View sheet = giftPanelToTheOwner(1000);
        MainActivityTest.touch(((TabLayout) sheet.findViewById(R.id.tab_gift_box)).getTabAt(1).view);
        until(room, () -> texts(layout(sheet)).contains("Clover"));
        TextView balance = sheet.findViewById(R.id.tv_payment_balance);
        for (String after : new String[]{"950", "900", "1100"}) {
            sheet.findViewById(R.id.img_send).performClick();
            until(room, () -> after.contentEquals(balance.getText()));
        }
    }

    /** Waits for this user's combo to reach this count (the room told of the gift), then for the banner's count-up. */
    private void combo(int count) {
        until(room, () -> GiftComboManager.getInstance().getComboCount(entry.me.id) == count);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /** Seats the owner, opens the gift panel with these coins and picks the owner in its seat row; returns the sheet. */
    private View giftPanelToTheOwner(long coins) {
        entry.server.home().setCoins(entry.me.id, coins);
        entry.ownerRoom.enterSeat(0, null);
        until(room, () -> texts(room).contains("Olga"));
        room.mBinding.btnSendGift.performClick();
        View sheet = ((RoomGiftPanelDialog) room.getSupportFragmentManager().findFragmentByTag("RoomGiftPanelDialog")).getDialog().getWindow().getDecorView();
        until(room, () -> String.valueOf(coins).contentEquals(((TextView) sheet.findViewById(R.id.tv_payment_balance)).getText())
                && MainActivityTest.texts(MainActivityTest.layout(sheet)).contains("Rose")); // the balance itself: a gift's price may read the same
        ((RecyclerView) sheet.findViewById(R.id.rv_room_member_content)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clRoot).performClick();
        return sheet;
    }

    /** Sends the shelf's first gift (Rose) to the seated owner; returns its animation. */
    private String sendRoseToTheOwner() throws Exception {
        Wallets.Merchandise rose = entry.server.wallets().merchandise.stream().filter(m -> "Rose".equals(m.name)).findFirst().get();
        rose.contentUrl = SVGASinglePlayerManagerTest.svgaFile().toURI().toString();
        giftPanelToTheOwner(100).findViewById(R.id.img_send).performClick();
        return rose.contentUrl;
    }

    /** Opens the effects sheet from the more menu and turns this switch off. */
    private void switchOffInTheEffectsSheet(int id) {
        room.mBinding.btnMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_store).performClick();
        until(room, () -> room.mRoomEffectSwitchDialog != null && room.mRoomEffectSwitchDialog.rootView != null);
        room.mRoomEffectSwitchDialog.rootView.findViewById(id).performClick();
        room.mRoomEffectSwitchDialog.dismiss();
    }

    /** Olga wears a ride from her backpack; returns its animation. */
    private String olgaWearsARide() throws Exception {
        Wallets w = entry.server.wallets();
        Wallets.Merchandise car = w.merchandise.stream().filter(m -> "ride".equals(m.category)).findFirst().get();
        w.deliver(entry.owner.id, car, car.prices.get(0));
        Wallets.Item worn = w.backpack(entry.owner.id).get(0);
        worn.contentUrl = SVGASinglePlayerManagerTest.svgaFile().toURI().toString();
        worn.giftStatus = "WEARING";
        return worn.contentUrl;
    }

    /** Olga's app enters her room again: room/enter with her session. */
    private void olgaEnters() throws Exception {
        java.net.URLConnection c = new java.net.URL(entry.server.baseUrl() + "room/enter?roomId=" + entry.room.id).openConnection();
        c.setRequestProperty("token", entry.server.accounts().issueToken(entry.owner));
        c.getInputStream().readAllBytes();
    }

    /** Opens the game centre and taps its entry at this position (0: red envelopes, 1: world broadcast). */
    private void tapInGameCentre(int position) {
        room.mBinding.ivGameEntrance.performClick();
        RecyclerView list = shown(GameCenterDialog.class).findViewById(R.id.rv_game_list);
        until(room, () -> entry.server.last("game/list") != null && idle());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.scrollToPosition(position);
        MainActivityTest.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_cover).performClick();
    }

    /** The dialog of this type on screen (the start's own dialogs, such as the daily check-in, may show beside it). */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** True once no request is in flight. */
    private static boolean idle() {
        return com.hjq.http.EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0;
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
