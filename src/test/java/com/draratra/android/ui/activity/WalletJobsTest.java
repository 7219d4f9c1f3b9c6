/*
 * Follows the user-centre rows of the home screen into the wallet and the SVIP web page.
 * openFromUserCentre signs in, builds MainActivity, switches to the user-centre tab, finds the row
 * by its text, clicks it and checks which screen the resulting intent resolves to. The tests then
 * build that screen from the returned intent. The home controller is kept in a field so the @After
 * method can tear it down and clear the shared user model.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.ui.fragment.WalletGoldFragment;
import com.tencent.liteav.basic.UserModelManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.common.AppConstants;
import server.Accounts;

/** Jobs #63 the wallet's balance and buying coins (up to the billing service), #69 the SVIP store page. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends AccountTestSupport {

    /**
     * Set only by openFromUserCentre; every test here calls it, and closeHome depends on that.
     */
    private ActivityController<MainActivity> home;

    @After
    public void closeHome() {
        // Takes the home activity through pause, stop and destroy, then clears the user model so
        // the next test does not start with this user.
        home.pause().stop().destroy();
        UserModelManager.getInstance().clearUserModel();
    }

    /** Signs in, opens the home's user centre, taps the row with this text and returns the screen it starts. */
    private Intent openFromUserCentre(Accounts.User user, int row, Class<?> screen) {
        signInAs(user);
        home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity a = home.get();
        // Tab index 3 is the user centre, where the wallet and SVIP rows live.
        a.selectTab(3);
        ArrayList<View> found = new ArrayList<>();
        // Each pass clears found and searches the window again for the row's text. The wait also
        // requires an svip/config request, so the row is not tapped before the page's
        // configuration request has gone out.
        MainActivityTest.until(a, () -> {
            found.clear();
            a.getWindow().getDecorView().findViewsWithText(found, a.getString(row), View.FIND_VIEWS_WITH_TEXT);
            return server.last("svip/config") != null && !found.isEmpty() && found.get(0).isShown();
        });
        // One more second of main-looper time lets posted work settle before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        found.get(0).performClick();
        MainActivityTest.until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        // Resolving through the package manager checks the screen that would actually open,
        // whether the intent names its class directly or not.
        assertEquals(screen.getName(), a.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        return next;
    }

    @Test
    public void walletShowsTheServersBalanceAndABuyStopsAtBillingUnpaid() {
        Accounts.User user = server.accounts().create("userId", null, "pass1234", "Buyer", null);
        // The balance is set on the server before any screen loads; the wallet must then show
        // exactly 250 and three coin packs.
        server.home().setCoins(user.id, 250);
        Intent open = openFromUserCentre(user, R.string.mine_wallet, WalletActivity.class);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, open).setup().get();
        // Fragment 0 is the coins tab, which holds the balance text and the pack list.
        WalletGoldFragment gold = (WalletGoldFragment) wallet.fragments.get(0);
        waitFor("the balance and the packs", () -> "250".equals(gold.goldText.getText().toString()) && gold.adapter.getCount() == 3);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The log is cleared so that only lines written by this purchase are matched.
        ShadowLog.clear();
        laidOut(gold.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price).performClick();
        // The order is made, then Play Billing is asked for the product: here it answers "unavailable".
        waitFor("the order and the billing service's answer", () -> server.last("wallet/apply") != null
                && ShadowLog.getLogsForTag("Draratra").stream().anyMatch(l -> l.msg.startsWith("billingResult=")
                && l.msg.endsWith(" " + BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)));
        // The order names the first SKU, no recharge request follows, and the balance stays 250
        // because billing never completed.
        assertEquals(server.wallets().skus.get(0).id, server.last("wallet/apply").str("skuId"));
        assertNull(server.last("wallet/recharge"));
        assertEquals(250, server.home().coins(user.id));
    }

    @Test
    public void userCentreSvipOpensTheSvipStorePage() {
        Accounts.User user = server.accounts().create("userId", null, "pass1234", "Noble", null);
        Intent page = openFromUserCentre(user, R.string.mine_svip, BrowserActivity.class);
        String url = page.getStringExtra(BrowserActivity.URL_EXTRA);
        // The url is also the assertion message, so a failure prints it.
        assertTrue(url, url.contains("noble-svip?appLanguage="));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        // The browser's web view loads exactly the url carried by the intent.
        assertEquals(url, Shadows.shadowOf(browser.webView).getLastLoadedUrl());
    }

    @Test
    public void theSvipStorePageIsOnTheWebSite() {
        Accounts.User user = server.accounts().create("userId", null, "pass1234", "Noble", null);
        String url = openFromUserCentre(user, R.string.mine_svip, BrowserActivity.class).getStringExtra(BrowserActivity.URL_EXTRA);
        // The page sits under AppConstants.webBaseUrl, followed by the noble-svip path and its
        // appLanguage parameter.
        assertTrue(url, url.startsWith(AppConstants.webBaseUrl + "/noble-svip?appLanguage="));
    }
}
