/*
 * Checks two paths by which content outside the native screens opens them. A BrowserActivity is
 * started with a URL extra. The JsBridge object that it registers on its WebView under the name
 * "JsBridge" is taken from the Robolectric shadow and called directly, as page script would call
 * it. Each call is checked by the next started activity. Banner items are built from JSON with
 * Gson and passed to NavigationHelper.handleBannerClick, where the jump type and URL choose the
 * screen. A third test sends a banner through a Parcel and reads it back.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.draratra.android.attach.MainActivity;
import com.draratra.android.http.api.RoomBannerApi;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import app.common.NavigationHelper;
import web.bridge.JsBridge;

/** Job #96: a web page opens app screens through the JS bridge; banner links (#17) open the screen they name. */
@RunWith(RobolectricTestRunner.class)
public class ShellBridgeTest extends AccountTestSupport {

    @Test
    public void thePageCallsTheBridgeToOpenAppScreens() throws Exception {
        // A signed-in session is needed, because getAppInfo is expected to return the token that
        // sign-in stored.
        signIn(server.accounts().create("phone", "+100", "pw", "Me", ""));
        Intent open = new Intent().putExtra(BrowserActivity.URL_EXTRA, "https://h5.example/host-centre");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        ShadowWebView web = Shadows.shadowOf(browser.webView);
        // The WebView loads exactly the URL passed in the extra.
        assertEquals("https://h5.example/host-centre", web.getLastLoadedUrl());
        // window.JsBridge.* as the page calls it
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("JsBridge");
        bridge.openPersonPage("1001");
        assertEquals(UserDetailActivity.class.getName(), nextStarted(browser));
        bridge.openFriendList();
        assertEquals(FriendsListActivity.class.getName(), nextStarted(browser));
        bridge.recharge();
        assertEquals(WalletActivity.class.getName(), nextStarted(browser));
        bridge.openHomePage();
        assertEquals(MainActivity.class.getName(), nextStarted(browser));
        // getAppInfo returns a JSON string. Its token must match MMKV's app_token, and its os
        // field must be "android".
        JSONObject info = new JSONObject(bridge.getAppInfo());
        assertEquals(com.tencent.mmkv.MMKV.defaultMMKV().decodeString("app_token"), info.getString("token"));
        assertEquals("android", info.getString("os"));
        bridge.closeWebView();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void bannerLinksOpenTheScreenTheyName() {
        // The home screen is only created, not set up. It serves as the context from which the
        // banner handler starts screens.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        NavigationHelper.handleBannerClick(home, banner("app", "app://recharge"));
        assertEquals(WalletActivity.class.getName(), nextStarted(home));
        NavigationHelper.handleBannerClick(home, banner("app", "app://userdata=77"));
        // peekNextStartedActivity leaves the intent in the queue, so nextStarted can still take it
        // on the next line. The userdata=77 link passes 77 as the userId extra.
        assertEquals("77", Shadows.shadowOf(home).peekNextStartedActivity().getStringExtra("userId"));
        assertEquals(UserDetailActivity.class.getName(), nextStarted(home));
        NavigationHelper.handleBannerClick(home, banner("h5", "https://h5.example/event"));
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        // An h5 link opens the browser with an appLanguage query appended to the banner's URL.
        assertTrue(web.getStringExtra(BrowserActivity.URL_EXTRA).startsWith("https://h5.example/event?appLanguage="));
        // another jump type, or no link, opens nothing
        NavigationHelper.handleBannerClick(home, banner("game", "https://h5.example/game"));
        NavigationHelper.handleBannerClick(home, banner("h5", ""));
        // The queue was emptied by the previous get, so a null here shows that neither of the two
        // calls started anything.
        assertNull(nextStarted(home));
    }

    @Test
    public void aBannerComesBackFromAnIntent() {
        Intent sent = new Intent().putExtra("banner", banner("h5", "https://h5.example/event"));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the intent to a Parcel and reading it back forces the banner extra to be
        // marshalled and rebuilt.
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras class loader must be set before getParcelableExtra, so the bean class can be
        // found when the extras are unparcelled.
        read.setExtrasClassLoader(RoomBannerApi.class.getClassLoader());
        RoomBannerApi.Bean.BannerItemBean back = read.getParcelableExtra("banner");
        assertEquals("https://h5.example/event", back.jumpUrl);
    }

    private static RoomBannerApi.Bean.BannerItemBean banner(String jumpType, String jumpUrl) {
        // The JSON is built by string concatenation. This works only because the values passed
        // here contain no quotes or backslashes.
        return new Gson().fromJson("{\"jumpType\":\"" + jumpType + "\",\"jumpUrl\":\"" + jumpUrl + "\"}",
                RoomBannerApi.Bean.BannerItemBean.class);
    }
}
