/*
 * Exercises the store, backpack, VIP and coin-history screens against the wallet kept by the test
 * server. The me helper creates and signs in a buyer, and give delivers store merchandise straight
 * to the backpack without using the purchase screens. Each test then builds a screen, waits for
 * its list through the adapter count, taps row buttons with tapInRow and checks state on the
 * server. That state includes an item's giftStatus of WEARING or VALID, a VIP card's isUse flag,
 * coin balances and the latest request to a path. Because the server keeps live objects, tests can
 * hold a Wallets.Item and watch its fields change.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.props.backpack.VipBackpackFragment;
import com.draratra.android.manager.svga.SVGASinglePlayerManagerTest;
import com.draratra.android.ui.dialog.RoomCardAndListsTest;
import com.draratra.android.ui.fragment.BackpackFragment;
import com.draratra.android.ui.fragment.GoldHistoryFragment;
import com.draratra.android.widget.AvatarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.Accounts;
import server.Wallets;

/** Jobs #66 coin history, #67 store purchase, #68 VIP purchase, #70 backpack (wear, take off; a worn frame on the profile), #71 VIP backpack (use a card). */
@RunWith(RobolectricTestRunner.class)
public class WalletStoreTest extends AccountTestSupport {

    /**
     * Every call creates a new account and signs it in, so each test calls it once and keeps the
     * result.
     */
    private Accounts.User me() {
        Accounts.User user = server.accounts().create("userId", null, "pass1234", "Buyer", null);
        signInAs(user);
        return user;
    }

    /** Delivers one item of a store category to the user, as a purchase does. */
    private Wallets.Merchandise give(Accounts.User user, String category) {
        Wallets w = server.wallets();
        // Takes the first merchandise of the category in catalogue order and delivers it at its
        // first price. An unknown category fails the test with the category as the message.
        for (Wallets.Merchandise m : w.merchandise) {
            if (m.category.equals(category)) {
                w.deliver(user.id, m, m.prices.get(0));
                return m;
            }
        }
        throw new AssertionError(category);
    }

    @Test
    public void backpackWearsAnItemAndTakesItOff() {
        Accounts.User user = me();
        give(user, "frame");
        give(user, "ride");
        BackpackActivity activity = Robolectric.buildActivity(BackpackActivity.class).setup().get();
        // Fragment 0 is the frames tab; the ride delivered alongside belongs to another tab, so
        // this one expects exactly one item.
        BackpackFragment frames = (BackpackFragment) activity.fragments.get(0);
        waitFor("the frames", () -> frames.adapter.getCount() == 1);
        // The frame was given first, so it is read as backpack item 0 and its category is checked.
        Wallets.Item frame = server.wallets().backpack(user.id).get(0);
        assertEquals("frame", frame.categoryName);

        tapInRow(frames.recyclerView, 0, R.id.bt_backpack_use);
        // The server's item object is watched first, then the adapter's copy, because the list
        // only shows WEARING after it reloads.
        waitFor("the frame worn", () -> "WEARING".equals(frame.giftStatus));
        waitFor("the list reloaded", () -> "WEARING".equals(frames.adapter.getItem(0).giftStatus));

        tapInRow(frames.recyclerView, 0, R.id.bt_backpack_remove);
        waitFor("the frame taken off", () -> "VALID".equals(frame.giftStatus));
        // After the take-off, backpack item 1 is also VALID.
        assertEquals("VALID", server.wallets().backpack(user.id).get(1).giftStatus);
    }

    @Test
    public void newBackpackTabWearsTheTappedFrameInPlaceOfTheWornOne() {
        Accounts.User user = me();
        give(user, "frame");
        give(user, "frame");
        Wallets.Item worn = server.wallets().backpack(user.id).get(0);
        Wallets.Item tapped = server.wallets().backpack(user.id).get(1);
        // The first frame is marked as worn directly on the server object before the screen opens,
        // so the tab starts with one frame already worn.
        worn.giftStatus = "WEARING";
        BackpackActivity activity = Robolectric.buildActivity(BackpackActivity.class).setup().get();
        // This backpack fragment comes from the attach.props.backpack package and is given a new
        // view model and the avatar-frame type. commitNow adds it at once, so its view exists
        // before the list is looked up.
        com.draratra.android.attach.props.backpack.BackpackFragment tab = new com.draratra.android.attach.props.backpack.BackpackFragment();
        tab.setup(new com.draratra.android.attach.props.backpack.BackpackViewmodel(), app.user.profile.DecorationType.AvatarFrame.INSTANCE);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        waitFor("the frames", () -> list.getAdapter().getItemCount() == 2);

        // Row 1 is the second frame; wearing it must also return the previously worn frame to
        // VALID.
        tapInRow(list, 1, R.id.bt_backpack_use);
        waitFor("the tapped frame worn", () -> "WEARING".equals(tapped.giftStatus));
        assertEquals("VALID", worn.giftStatus);
    }

    @Test
    public void recreatedBackpackTabsKeepTheirCategory() {
        Accounts.User user = me();
        give(user, "frame");
        give(user, "ride");
        // recreate() destroys and rebuilds the activity, so the tabs are collected from the
        // fragment manager as restored instances rather than from activity.fragments.
        BackpackActivity activity = Robolectric.buildActivity(BackpackActivity.class).setup().recreate().get();
        java.util.List<BackpackFragment> tabs = new java.util.ArrayList<>(); // the tabs restored, as after a rotation
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BackpackFragment) {
                tabs.add((BackpackFragment) f);
            }
        }
        // The frame and the ride sit in different categories, so a restored tab showing exactly
        // one item loaded only its own category.
        waitFor("the restored tabs", () -> !tabs.isEmpty() && tabs.stream().allMatch(t -> t.adapter.getCount() > 0));
        for (BackpackFragment tab : tabs) {
            assertEquals(1, tab.adapter.getCount());
        }
    }

    @Test
    public void vipBackpackPutsACardToUse() {
        Accounts.User user = me();
        Wallets.Merchandise vip = give(user, "vip");
        BackpackActivity activity = Robolectric.buildActivity(BackpackActivity.class).setup().get();
        // Page 2 is made current before fragment 2's view is read.
        activity.viewPager.setCurrentItem(2);
        Fragment tab = activity.fragments.get(2);
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        waitFor("the VIP cards", () -> list.getAdapter().getItemCount() == 1);

        tapInRow(list, 0, R.id.bt_backpack_use);
        waitFor("the card in use", () -> server.wallets().vipCards(user.id).get(0).isUse);
        // The server updates the same account object the test holds, so using the card raises
        // user.vipLevel to the card's vipLevel.
        assertEquals(vip.vipLevel, user.vipLevel);
        assertTrue(tab instanceof VipBackpackFragment);
    }

    @Test
    public void coinHistoryListsWhatWasSpentAndGot() {
        Accounts.User user = me();
        // A deposit of 300 and then a withdrawal of 100 are logged; the withdrawal, logged last,
        // is expected as row 0 with a minus sign.
        server.wallets().log(user.id, "COIN", "DEPOSIT", 300, "exchange from diamonds");
        server.wallets().log(user.id, "COIN", "WITHDRAW", 100, "buy frame 1");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        GoldHistoryFragment coins = (GoldHistoryFragment) activity.fragments.get(0);
        waitFor("the history", () -> coins.historyAdapter.getCount() == 2);
        View newest = laidOut(coins.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-100", ((TextView) newest.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("buy frame 1", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
        // the title bar's filter: income alone
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((com.hjq.bar.TitleBar) activity.findViewById(R.id.tb_history)).getRightView().performClick();
        // Index 1 of the filter menu is Income. The reload sends wallet/log with operation
        // DEPOSIT, and only the deposit row remains.
        chooseMenuItem(1); // Income
        waitFor("the income alone", () -> "DEPOSIT".equals(server.last("wallet/log").str("operation")) && coins.historyAdapter.getCount() == 1);
        View row = laidOut(coins.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("exchange from diamonds", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void storeBuysAFrameWithCoins_wornFromTheBackpackItShowsOnMyProfile() throws Exception {
        Accounts.User user = me();
        server.home().setCoins(user.id, 100000);
        String frameFile = SVGASinglePlayerManagerTest.svgaFile().toURI().toString();
        // Every merchandise's content points at the test SVGA file, so the worn frame can later be
        // matched on the avatar by that URI.
        server.wallets().merchandise.forEach(m -> m.contentUrl = frameFile);
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        com.draratra.android.ui.fragment.ProductFragment frames = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only the first ProductFragment in the fragment manager's order is kept.
            if (f instanceof com.draratra.android.ui.fragment.ProductFragment && frames == null) {
                frames = (com.draratra.android.ui.fragment.ProductFragment) f;
            }
        }
        // A final copy is made for the lambdas, because frames is reassigned inside the loop.
        com.draratra.android.ui.fragment.ProductFragment shelf = frames;
        waitFor("the frames and the balance", () -> shelf.adapter.getCount() > 0 && activity.balance != null);
        tapInRow(shelf.recyclerView, 0, R.id.bt_backpack_use);
        waitFor("the frame bought", () -> server.wallets().backpack(user.id).size() == 1);
        assertEquals("frame", server.wallets().backpack(user.id).get(0).categoryName);
        // The purchase spent coins: the balance fell below the 100000 seeded above.
        assertTrue(server.home().coins(user.id) < 100000);

        BackpackFragment backpack = (BackpackFragment) Robolectric.buildActivity(BackpackActivity.class).setup().get().fragments.get(0);
        waitFor("the frame in the backpack", () -> backpack.adapter.getCount() == 1);
        tapInRow(backpack.recyclerView, 0, R.id.bt_backpack_use);
        waitFor("the frame worn", () -> "WEARING".equals(server.wallets().backpack(user.id).get(0).giftStatus));
        // My own profile is opened through UserDetailTest.open, and the frame is read back from
        // its avatar view.
        AvatarView avatar = UserDetailTest.open(user.id).findViewById(R.id.iv_avatar);
        waitFor("the frame on my profile", () -> frameFile.equals(RoomCardAndListsTest.frameOf(avatar)));
    }

    @Test
    public void vipPackageIsBoughtWithCoins() {
        Accounts.User user = me();
        server.home().setCoins(user.id, 1000000);
        VipListActivity activity = Robolectric.buildActivity(VipListActivity.class).setup().get();
        // The price must be shown, the balance requested and its reply applied; one more idle then
        // lets the balance reach the screen before buying.
        waitFor("the price and the balance", () -> ((TextView) activity.findViewById(R.id.tv_vip_price)).length() > 0
                && server.last("wallet/list") != null && repliesApplied());
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_vip_buy).performClick();
        waitFor("the VIP bought", () -> server.last("order/purchase") != null && server.home().coins(user.id) < 1000000);
        // The purchase request carries exactly the price text the screen shows.
        assertEquals(((TextView) activity.findViewById(R.id.tv_vip_price)).getText().toString(), server.last("order/purchase").str("price"));
    }
}
