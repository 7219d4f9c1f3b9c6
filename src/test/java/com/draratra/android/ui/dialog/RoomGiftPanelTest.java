/*
 * Exercises the room gift panel dialog fragment against the test server's wallet, gift and
 * backpack records. open() funds a sender, opens the panel once and dismisses it, then opens a
 * second panel in a new activity. It gives that panel one seated receiver and waits until the hot
 * shelf holds two items and the balance shows the funded coins. The tests tap send and check what
 * the server recorded: the receivers, the coins debited and the room's rocket score. They cover
 * the all-on-mic choice, a balance too low, a gift from the backpack, and recreating the screen
 * with the panel shown.
 */
package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.fragment.GiftBackpackFragment;
import com.draratra.android.ui.fragment.MerchandiseListFragment;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.Gifts;

/** Job #31: the room gift panel, opened on a seat as the room screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftPanelTest extends AccountTestSupport {

    /**
     * The one seated receiver, set by open().
     */
    private Accounts.User singer;
    private Accounts.User me;

    /** The panel for one seat, with the gift shelves and the coin balance loaded. */
    private RoomGiftPanelDialog open(long coins) {
        // Both users are created and the sender's coins set before sign-in, so the panel's first
        // balance request already sees them.
        me = server.accounts().create("userId", null, "pass1234", "Fan", null);
        singer = server.accounts().create("userId", null, "pass1234", "Singer", null);
        server.home().setCoins(me.id, coins);
        signInAs(me).userAvatar = "";
        // The first shelf request allows only 100 ms, which a cold client can miss (the panel
        // then stays empty, as on a slow network); the user opens the panel again.
        CopyActivity first = Robolectric.buildActivity(CopyActivity.class).setup().get();
        RoomGiftPanelDialog once = new RoomGiftPanelDialog(first, "room-1", true);
        once.show(first.getSupportFragmentManager(), "gift");
        // Waiting for wallet/list proves the first panel asked for its data. The second of idling
        // then lets its pending work run out before it is dismissed.
        waitFor("the first opening", () -> server.last("wallet/list") != null);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        once.dismiss();
        // The panel the tests use, shown by a second, freshly set-up activity.
        CopyActivity a = Robolectric.buildActivity(CopyActivity.class).setup().get();
        RoomGiftPanelDialog panel = new RoomGiftPanelDialog(a, "room-1", true);
        panel.show(a.getSupportFragmentManager(), "gift");
        ShadowLooper.idleMainLooper();
        // One used seat holding the singer, with an empty avatar string. This gives the panel
        // exactly one receiver.
        VoiceRoomSeatEntity seat = new VoiceRoomSeatEntity();
        seat.userId = singer.id;
        seat.userName = singer.nickname;
        seat.userAvatar = "";
        seat.isUsed = true;
        List<VoiceRoomSeatEntity> seats = new ArrayList<>();
        seats.add(seat);
        panel.updateSeats(seats);
        TextView balance = panel.getDialog().findViewById(R.id.tv_payment_balance);
        // Lays the dialog window out on each poll, since the hot shelf fragment or its adapter may
        // not exist yet. The balance text must equal the funded coins exactly, for example "1000"
        // for open(1000).
        waitFor("the shelves and the balance", () -> {
            MainActivityTest.layout(panel.getDialog().getWindow().getDecorView());
            MerchandiseListFragment hot = fragment(a, MerchandiseListFragment.class);
            return hot != null && hot.adapter != null && hot.adapter.getCount() == 2
                    && String.valueOf(coins).equals(balance.getText().toString());
        });
        return panel;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(CopyActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    @Test
    public void sendingAGiftDebitsTheCoinsAndRefreshesTheBalance() {
        RoomGiftPanelDialog panel = open(1000);
        // From 1000 coins, one hot gift is expected to leave 990. That is a 10-coin gift, and the
        // room's rocket score then reads the same 10.
        MainActivityTest.touch(panel.getDialog().findViewById(R.id.img_send));
        waitFor("the gift sent", () -> server.gifts().sent.size() == 1);
        Gifts.Sent sent = server.gifts().sent.get(0);
        assertEquals(List.of(singer.id), sent.receiverIds);
        assertEquals("room-1", sent.roomId);
        // The sender id recorded on the gift is looked up back through accounts before reading the
        // coins.
        assertEquals(990, server.home().coins(server.accounts().byId(sent.senderId).id));
        TextView balance = panel.getDialog().findViewById(R.id.tv_payment_balance);
        waitFor("the new balance", () -> "990".equals(balance.getText().toString()));
        assertEquals(Long.valueOf(10), server.gifts().rocketScore.get("room-1"));
    }

    @Test
    public void allOnMicCostsOneGiftPerSeatedReceiver() {
        // Ten coins and one seated receiver: all on mic costs one 10-coin gift per seated
        // receiver, 1 × 10 = 10, which leaves 0.
        RoomGiftPanelDialog panel = open(10);
        panel.getDialog().findViewById(R.id.tv_check_gift_member).performClick();
        tapInRow(panel.getDialog().findViewById(R.id.rv_gift_member_option_recycler_view), 0, R.id.rl_root); // all on mic
        panel.getDialog().findViewById(R.id.img_send).performClick();
        waitFor("the gift sent", () -> server.gifts().sent.size() == 1);
        assertEquals(List.of(singer.id), server.gifts().sent.get(0).receiverIds);
        assertEquals(0, server.home().coins(me.id));
    }

    @Test
    public void aGiftDearerThanTheBalanceIsNotSent() {
        // Five coins is less than the 10-coin gift. So no order/send-and-draw call may reach the
        // server, and the balance stays at 5.
        RoomGiftPanelDialog panel = open(5);
        panel.getDialog().findViewById(R.id.img_send).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(server.last("order/send-and-draw"));
        // Reads the signed-in user's id through UserModelManager, which is the same user as me.
        assertEquals(5, server.home().coins(UserModelManager.getInstance().getUserModel().userId));
    }

    @Test
    public void aBackpackGiftIsSentFromTheStockHeld() {
        // Zero coins shows that the backpack gift is paid from stock, not from the wallet.
        RoomGiftPanelDialog panel = open(0);
        waitFor("the backpack's first load", AccountTestSupport::repliesApplied); // else its empty reply may come last
        // A rose held three times at price 10. After one send the reloaded stock must read 2 while
        // the coins stay 0.
        Gifts.BackpackGift rose = new Gifts.BackpackGift();
        rose.id = "bp-1";
        rose.merchandiseName = "Rose";
        rose.quantity = 3;
        rose.price = 10;
        server.gifts().backpack(me.id).add(rose);
        CopyActivity a = (CopyActivity) panel.getActivity();
        GiftBackpackFragment backpack = fragment(a, GiftBackpackFragment.class);
        // Makes the backpack fragment reread the server's backpack so the rose appears.
        backpack.refreshGiftList();
        waitFor("the backpack", () -> backpack.adapter.getCount() == 1);

        // Switches the panel to the backpack before tapping send.
        panel.getDialog().findViewById(R.id.cl_bag_layout).performClick();
        ShadowLooper.idleMainLooper();
        panel.getDialog().findViewById(R.id.img_send).performClick();
        waitFor("the gift sent and the backpack reloaded", () -> server.gifts().sent.size() == 1 && backpack.adapter.getItem(0).quantity == 2);
        assertEquals(List.of(singer.id), server.gifts().sent.get(0).receiverIds);
        assertEquals(0, server.home().coins(me.id));
    }

    @Test
    public void thePanelShownComesBackWhenTheScreenIsRecreated() {
        // open() is used for its users and its 1000 coins. The panel under test is a new one
        // tagged "gift" in its own activity.
        open(1000);
        ActivityController<CopyActivity> screen = Robolectric.buildActivity(CopyActivity.class).setup();
        new RoomGiftPanelDialog(screen.get(), "room-1", true).show(screen.get().getSupportFragmentManager(), "gift");
        ShadowLooper.idleMainLooper();
        // After recreation the panel is fetched again by its tag from the new activity's fragment
        // manager. The old reference belongs to the destroyed screen.
        screen.recreate(); // a rotation with the panel shown
        RoomGiftPanelDialog panel = (RoomGiftPanelDialog) screen.get().getSupportFragmentManager().findFragmentByTag("gift");
        TextView balance = panel.getDialog().findViewById(R.id.tv_payment_balance);
        waitFor("the balance", () -> "1000".equals(balance.getText().toString()));
        assertEquals(View.GONE, panel.getDialog().findViewById(R.id.tv_check_gift_member).getVisibility()); // still one receiver
    }
}
