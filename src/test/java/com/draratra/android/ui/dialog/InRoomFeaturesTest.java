/*
 * Opens in-room dialogs on a plain CopyActivity host: daily sign-in, room and chat red envelopes,
 * the seat emoji panel and the record list. It also unit-tests the emoji adapter's rows and
 * footers, and the mic-time uploads. The user helper creates an account with a coin balance, and
 * host signs that account in before building the activity, so each dialog's requests are made as
 * that user. Checks read the server's balances and stored records, its latest request to a path,
 * toasts, and the dialogs' own fields.
 */
package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.http.api.RoomEmojiPanelApi;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.activity.RedPacketRecordActivity;
import com.draratra.android.ui.event.PlayVREmojiEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomService;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RedpacketCenterDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppConstants;
import app.core.MicDurationTimer;

import server.Accounts;
import server.Gifts;

/**
 * In-room features opened the way the room screen opens them (the room screen itself waits on the
 * screen cycle, so a plain app screen hosts them): #90 daily sign-in, #42 room red envelopes,
 * #61 chat red envelopes, #34 seat emoji.
 */
@RunWith(RobolectricTestRunner.class)
public class InRoomFeaturesTest extends AccountTestSupport {

    /**
     * Seeds the coin balance on the server right after the account is created, before any screen
     * asks for it.
     */
    private Accounts.User user(String name, long coins) {
        Accounts.User u = server.accounts().create("userId", null, "pass1234", name, null);
        server.home().setCoins(u.id, coins);
        return u;
    }

    /**
     * Signs in before building the activity. Calling it again with another user switches the
     * signed-in account for the screens built after it.
     */
    private CopyActivity host(Accounts.User u) {
        signInAs(u);
        return Robolectric.buildActivity(CopyActivity.class).setup().get();
    }

    /**
     * The view with this id must be a TextView, or the cast fails.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void dailySignInRewardsTheDayOnceADay() {
        Accounts.User me = user("Signer", 0);
        CopyActivity a = host(me);
        DailySignDialog.DailySignDialogBuilder sign = new DailySignDialog.DailySignDialogBuilder(a);
        sign.show();
        // A user who has never signed in sees a seven-day week with the current day at 0.
        waitFor("the week and the day reached", () -> sign.signAdapter.getData().size() == 7 && sign.signAdapter.getCurrentDay() == 0);

        click(sign, sign.signButton);
        waitFor("the reward shown", () -> sign.signButton.getVisibility() == View.GONE);
        // The one sign-in counts once, pays 10 coins and hides the day grid; the server stores the
        // day as LocalDate's ISO string.
        assertEquals(1, me.checkInCount);
        assertEquals(10, server.home().coins(me.id));
        assertEquals(View.INVISIBLE, sign.signRecycler.getVisibility());
        assertEquals(LocalDate.now().toString(), server.home().lastCheckIn.get(me.id));

        // a second sign-in the same day is refused and rewards nothing
        DailySignDialog.DailySignDialogBuilder again = new DailySignDialog.DailySignDialogBuilder(a);
        again.show();
        // The reopened dialog starts at day 1, because one day is already signed.
        waitFor("the day reached", () -> again.signAdapter.getCurrentDay() == 1);
        click(again, again.signButton);
        // The refused second attempt shows a toast and leaves the balance at 10.
        waitForToast("already checked in today");
        assertEquals(10, server.home().coins(me.id));
    }

    @Test
    public void roomRedEnvelopeIsSentThenClaimedByAnother() {
        Accounts.User sender = user("Sender", 2000);
        RedpacketCenterDialog center = new RedpacketCenterDialog(host(sender), "room-1");
        center.show();
        RecyclerView amounts = center.findViewById(R.id.rv_gold_list);
        // The amount list has one row for each entry in Gifts.ENVELOPE_AMOUNTS.
        waitFor("the amounts", () -> amounts.getAdapter().getItemCount() == Gifts.ENVELOPE_AMOUNTS.size());
        // Row 1 is scrolled into place so a holder exists to tap. By the checks below, that amount
        // is 1000 coins in 5 shares.
        amounts.scrollToPosition(1);
        laidOut(amounts).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_config_number).performClick();
        // The balance reply must be applied, and the looper idled, before sending, so the dialog
        // knows the sender can pay.
        waitFor("the coin balance", () -> server.last("wallet/list") != null && repliesApplied());
        ShadowLooper.idleMainLooper();
        center.findViewById(R.id.tv_send).performClick();
        // The dialog closes once the envelope is sent, which is the signal used here.
        waitFor("the envelope sent", () -> !center.isShowing());
        // The envelope this test just sent is the only one the server holds.
        Gifts.Envelope e = server.gifts().envelopes.values().iterator().next();
        assertEquals(1000, e.totalAmount);
        assertEquals(5, e.totalCount);
        assertEquals("room-1", e.roomId);
        // Sending moved 1000 of the 2000 coins: 2000 - 1000 = 1000.
        assertEquals(1000, server.home().coins(sender.id));

        Accounts.User guest = user("Guest", 0);
        // The guest claims by envelope id and room. The server gives this guest 200 of the 1000,
        // shown as 1/5 claimed.
        RedEnvelopeDialogs.ClaimDialog claim = new RedEnvelopeDialogs.ClaimDialog(host(guest), e.id, "room-1");
        claim.show();
        waitFor("the claim", () -> claim.claimResult != null);
        ShadowLooper.idleMainLooper();
        assertEquals("200", claim.amountText.getText().toString());
        assertEquals("1/5 claimed, 1000 coins in all", claim.claimNumberText.getText().toString());
        assertEquals(200, server.home().coins(guest.id));
        assertEquals(Integer.valueOf(200), e.claims.get(guest.id));
    }

    @Test
    public void roomRedEnvelopeNeedsTheCoins() {
        // With only 100 coins, pressing send makes no request and the dialog stays open.
        RedpacketCenterDialog center = new RedpacketCenterDialog(host(user("Poor", 100)), "room-1");
        center.show();
        RecyclerView amounts = center.findViewById(R.id.rv_gold_list);
        waitFor("the amounts", () -> amounts.getAdapter().getItemCount() > 0 && server.last("wallet/list") != null && repliesApplied());
        ShadowLooper.idleMainLooper();
        center.findViewById(R.id.tv_send).performClick();
        // The idle after the click lets any posted request go out before the check that none did.
        ShadowLooper.idleMainLooper();
        assertNull(server.last("red-envelope/room/send"));
        assertTrue(center.isShowing());
    }

    /** The chat's red envelope panel, to the friend, shown over the host screen. */
    private ChatRedEnvelopeSendPanelDialog chatRedEnvelopePanel(CopyActivity a, Accounts.User friend) {
        // The friend's id travels under key_userId in the arguments. The idle lets the show
        // transaction run, so getDialog returns the dialog.
        ChatRedEnvelopeSendPanelDialog panel = new ChatRedEnvelopeSendPanelDialog();
        Bundle args = new Bundle();
        args.putString("key_userId", friend.id);
        panel.setArguments(args);
        panel.show(a.getSupportFragmentManager(), "red");
        ShadowLooper.idleMainLooper();
        return panel;
    }

    @Test
    public void enterInTheChatRedEnvelopeAmountSendsOnce() {
        Accounts.User me = user("Giver", 2000);
        Accounts.User friend = user("Friend", 0);
        ChatRedEnvelopeSendPanelDialog panel = chatRedEnvelopePanel(host(me), friend);
        TextView input = panel.getDialog().findViewById(R.id.chat_red_envelope_panel_input);
        input.setText("600");
        // Both the down and the up of Enter are dispatched. A single send of 600 leaves 2000 - 600
        // = 1400, which would not hold if the pair sent twice.
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        // getDialog returns null once the panel is dismissed.
        waitFor("the panel closed", () -> panel.getDialog() == null && repliesApplied());
        assertEquals(1400, server.home().coins(me.id));
    }

    @Test
    public void chatRedEnvelopeIsSentAndListedInTheRecords() {
        Accounts.User me = user("Giver", 1000);
        Accounts.User friend = user("Friend", 0);
        CopyActivity a = host(me);
        ChatRedEnvelopeSendPanelDialog panel = chatRedEnvelopePanel(a, friend);
        Dialog d = panel.getDialog();

        // under the minimum: refused before any request
        ((TextView) d.findViewById(R.id.chat_red_envelope_panel_input)).setText("400");
        // 400 is below the minimum, so the rule toast appears and no send request is made.
        d.findViewById(R.id.chat_red_envelope_panel_send).performClick();
        waitForToast(a.getString(R.string.c2c_chat_red_packet_rule_1));
        assertNull(server.last("user/red-envelope/send"));

        // The record icon starts RedPacketRecordActivity; nextStarted takes that intent off the
        // queue.
        d.findViewById(R.id.iv_record).performClick();
        assertTrue(nextStarted(a).endsWith("RedPacketRecordActivity"));

        ((TextView) d.findViewById(R.id.chat_red_envelope_panel_input)).setText("600");
        d.findViewById(R.id.chat_red_envelope_panel_send).performClick();
        waitFor("the panel closed", () -> panel.getDialog() == null);
        // 1000 - 600 leaves 400, and the stored chat envelope names the friend as receiver.
        assertEquals(400, server.home().coins(me.id));
        assertEquals(friend.id, server.gifts().chatEnvelopes.get(0).acceptUserId);

        // the friend's records: received, then none sent
        host(friend);
        // host(friend) has just signed the friend in, so this record list loads the friend's
        // envelopes.
        RedPacketRecordActivity records = Robolectric.buildActivity(RedPacketRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor("the received envelope", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Received a red envelope", text(laidOut(list).findViewHolderForAdapterPosition(0).itemView, R.id.tv_des));
        // The labelled buttons switch the list within their group; the list pulls to refresh.
        RadioGroup group = records.findViewById(R.id.id_radio_group);
        assertEquals(Arrays.asList("Received", "Sent"), MainActivityTest.texts(group));
        assertSame(records.findViewById(R.id.id_swipe_refresh), list.getParent());
        // Tapping the second button requests record list 2 ("Sent"), checks id_radio_button_2 and
        // shows the empty text, since the friend sent nothing.
        group.getChildAt(1).performClick();
        waitFor("no sent envelope", () -> server.last("user/red-envelope/record/2") != null && list.getAdapter().getItemCount() == 0);
        assertEquals(R.id.id_radio_button_2, group.getCheckedRadioButtonId());
        assertTrue(MainActivityTest.texts(records).contains("No red envelope records yet"));
    }

    private void click(DailySignDialog.DailySignDialogBuilder b, View v) {
        // One second of main-looper time lets the dialog's pending work finish before the click.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        v.performClick();
    }

    /** Receives what the emoji panel posts once the room took the emoji. */
    public static class Played {
        public final List<PlayVREmojiEvent> events = new ArrayList<>();

        @Subscribe
        public void on(PlayVREmojiEvent e) {
            events.add(e);
        }
    }

    @Test
    public void emojiPanelSendsTheEmojiIntoTheRoom() {
        Accounts.User me = user("Emoji", 0);
        CopyActivity a = host(me);
        TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(a);
        // The shared voice room instance logs in and creates room-9 before the panel opens.
        room.login(0, me.id, "", null);
        room.createRoom("room-9", new TRTCVoiceRoomDef.RoomParam(), null);
        // what the room screen does once its RoomService is bound
        VoiceRoomManager.getInstance().setVoiceRoomService(new VoiceRoomService() {
            public TRTCVoiceRoom getTrtcVoiceRoom() {
                return room;
            }

            public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
            }

            public void release() {
            }
        });
        // A static flag, set before the panel is built.
        AppConstants.isVibrationEnabled = true;
        RoomEmojiPanelDialog panel = new RoomEmojiPanelDialog(a, "room-9", 0);
        panel.show();
        waitFor("the emoji tabs", () -> panel.tabs.size() == 2);
        // The first tab holds 6 emojis, and row 0 is LUCKY_DIGIT.
        assertEquals(6, panel.emojis.size());
        assertEquals("LUCKY_DIGIT", panel.emojis.get(0).name);

        // the lucky dice is for a user on a mic seat
        laidOut(panel.emojiRecyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1, the lucky dice, answers a user who is not on a mic seat with the on_mic_first
        // toast.
        waitForToast(a.getString(R.string.on_mic_first));

        Played played = new Played();
        EventBus.getDefault().register(played);
        // Row 2 plays: one event carries its animation url and my id, and the panel closes.
        panel.emojiRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor("the emoji played", () -> played.events.size() == 1);
        EventBus.getDefault().unregister(played);
        assertEquals("https://cdn.example/emoji/classic-1.svga", played.events.get(0).getAnimationUrl());
        assertEquals(me.id, played.events.get(0).getUserId());
        assertFalse(panel.isShowing());
        // Resets the shared room manager that the stub was installed into.
        VoiceRoomManager.getInstance().doDestory();
    }

    @Test
    public void anEmojiTabKeepsItsEmojisThroughAParcel() {
        CopyActivity a = host(user("Emoji", 0));
        AppConstants.isVibrationEnabled = true;
        RoomEmojiPanelDialog panel = new RoomEmojiPanelDialog(a, "room-9", 0);
        panel.show();
        waitFor("the emoji tabs", () -> panel.tabs.size() == 2);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Tab 1 is written, the parcel is rewound to position 0 and read back through CREATOR; its
        // 4 emojis and their animation urls survive.
        panel.tabs.get(1).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RoomEmojiPanelApi.VoiceRoomEmojiTabBean copy = RoomEmojiPanelApi.VoiceRoomEmojiTabBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertNotNull(copy.emojis);
        assertEquals(4, copy.emojis.size());
        assertEquals("https://cdn.example/emoji/vip-1.svga", copy.emojis.get(0).animationUrl);
    }

    @Test
    public void anEmojiListEmptiedByARefreshTellsItsRows() {
        List<com.draratra.android.ui.bean.SeatEmojiData> emojis = new ArrayList<>();
        emojis.add(new com.draratra.android.ui.bean.SeatEmojiData("Classic 1", "https://cdn.example/emoji/classic-1.png", "NORMAL"));
        app.ui.adapter.EmojiAdapter adapter = new app.ui.adapter.EmojiAdapter(host(user("Emoji", 0)), emojis);
        // An array, so the anonymous observer can change the count.
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Emptying the list with true must notify the observer through onChanged at least once.
        adapter.setItems(new ArrayList<>(), true);
        assertEquals(0, adapter.getItemCount());
        assertTrue(changes[0] > 0);
    }

    @Test
    public void anEmojiListShowsItsLoadingRowAfterItsFooter() {
        List<com.draratra.android.ui.bean.SeatEmojiData> emojis = new ArrayList<>();
        emojis.add(new com.draratra.android.ui.bean.SeatEmojiData("Classic 1", "https://cdn.example/emoji/classic-1.png", "NORMAL"));
        app.ui.adapter.EmojiAdapter adapter = new app.ui.adapter.EmojiAdapter(host(user("Emoji", 0)), emojis);
        // One emoji, one footer and the loading row make 3 rows. Position 1 has footerType, and
        // position 2 is the loading row, which isFooter does not count.
        adapter.setFooter(1, R.layout.item_vr_emoji);
        adapter.setLoading(true);
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.footerType, adapter.getItemViewType(1));
        assertEquals(adapter.footerViewType, adapter.getItemViewType(2));
        assertFalse(adapter.isFooter(2));
    }

    @Test
    public void twoFootersSetOnAnEmojiListAreBothReported() {
        List<com.draratra.android.ui.bean.SeatEmojiData> emojis = new ArrayList<>();
        emojis.add(new com.draratra.android.ui.bean.SeatEmojiData("Classic 1", "https://cdn.example/emoji/classic-1.png", "NORMAL"));
        app.ui.adapter.EmojiAdapter adapter = new app.ui.adapter.EmojiAdapter(host(user("Emoji", 0)), emojis);
        // The count starts at the current row total and follows each insert and remove
        // notification. After setFooter(2, ...) it must match getItemCount, so both footers were
        // announced.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }
        });
        adapter.setFooter(2, R.layout.item_vr_emoji);
        assertEquals(adapter.getItemCount(), rows[0]);
    }

    @Test
    public void micTimeBeforeAMuteIsUploaded() {
        MicDurationTimer timer = new MicDurationTimer(host(user("Singer", 0)), "room-1");
        timer.start();
        // Moving startTime back 90,000 ms stands for ninety seconds on the mic; the upload sends
        // 90000 / 1000 = "90".
        timer.startTime -= 90_000; // ninety seconds on the mic
        timer.setMuted(true);
        waitFor("the mic time", () -> server.last("user/mic-duration/add") != null);
        assertEquals("90", server.last("user/mic-duration/add").params.get("micDuration").getAsString());
        assertEquals("room-1", server.last("user/mic-duration/add").params.get("roomId").getAsString());
        // The timer is stopped only after the mute's upload has been checked.
        timer.stop();
    }

    @Test
    public void micTimeBeforeLeavingTheMicIsUploaded() {
        MicDurationTimer timer = new MicDurationTimer(host(user("Singer", 0)), "room-1");
        timer.start();
        timer.startTime -= 90_000; // ninety seconds on the mic
        // Stopping without a mute also uploads the 90 seconds.
        timer.stop();
        waitFor("the mic time", () -> server.last("user/mic-duration/add") != null);
        assertEquals("90", server.last("user/mic-duration/add").params.get("micDuration").getAsString());
    }
}
