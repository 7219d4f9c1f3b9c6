package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.props.backpack.VipBackpackFragment;
import com.draratra.android.ui.fragment.BackpackFragment;
import com.draratra.android.ui.fragment.GoldHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;
import server.Wallets;

/** Jobs #66 coin history, #70 backpack (wear, take off), #71 VIP backpack (use a card). */
@RunWith(RobolectricTestRunner.class)
public class WalletStoreTest extends AccountTestSupport {

    private Accounts.User me() {
        Accounts.User user = server.accounts().create("userId", null, "pass1234", "Buyer", null);
        signIn(user);
        return user;
    }

    /** Delivers one item of a store category to the user, as a purchase does. */
    private Wallets.Merchandise give(Accounts.User user, String category) {
        Wallets w = server.wallets();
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
        BackpackFragment frames = (BackpackFragment) activity.fragments.get(0);
        waitFor("the frames", () -> frames.adapter.getCount() == 1);
        Wallets.Item frame = server.wallets().backpack(user.id).get(0);
        assertEquals("frame", frame.categoryName);

        tapInRow(frames.recyclerView, 0, R.id.bt_backpack_use);
        waitFor("the frame worn", () -> "WEARING".equals(frame.giftStatus));
        waitFor("the list reloaded", () -> "WEARING".equals(frames.adapter.getItem(0).giftStatus));

        tapInRow(frames.recyclerView, 0, R.id.bt_backpack_remove);
        waitFor("the frame taken off", () -> "VALID".equals(frame.giftStatus));
        assertEquals("VALID", server.wallets().backpack(user.id).get(1).giftStatus);
    }

    @Test
    public void vipBackpackPutsACardToUse() {
        Accounts.User user = me();
        Wallets.Merchandise vip = give(user, "vip");
        BackpackActivity activity = Robolectric.buildActivity(BackpackActivity.class).setup().get();
        activity.viewPager.setCurrentItem(2);
        Fragment tab = activity.fragments.get(2);
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        waitFor("the VIP cards", () -> list.getAdapter().getItemCount() == 1);

        tapInRow(list, 0, R.id.bt_backpack_use);
        waitFor("the card in use", () -> server.wallets().vipCards(user.id).get(0).isUse);
        assertEquals(vip.vipLevel, user.vipLevel);
        assertTrue(tab instanceof VipBackpackFragment);
    }

    @Test
    public void coinHistoryListsWhatWasSpentAndGot() {
        Accounts.User user = me();
        server.wallets().log(user.id, "COIN", "DEPOSIT", 300, "exchange from diamonds");
        server.wallets().log(user.id, "COIN", "WITHDRAW", 100, "buy frame 1");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        GoldHistoryFragment coins = (GoldHistoryFragment) activity.fragments.get(0);
        waitFor("the history", () -> coins.historyAdapter.getCount() == 2);
        RecyclerView list = coins.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 5000);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-100", ((TextView) newest.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("buy frame 1", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
    }
}
