/*
 * Covers the settings hub, account deletion and the search screen. Each test starts from a
 * signed-in phone account on the in-process server. Settings rows are clicked and the next started
 * activity is checked. Exit and delete-account both pass through a confirmation dialog, then wait
 * until the server has seen a logout and MMKV's app_token is empty before the login screen is
 * expected. A search sends one code, which the server receives both as a room owner code and as a
 * user id, and the code goes into the search history.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppConstants;
import com.draratra.android.manager.db.SearchHistoryCache;
import server.Accounts;

/** Jobs #91 (the settings hub), #14 (delete account) and #24 (search rooms and users, open a user found). */
@RunWith(RobolectricTestRunner.class)
public class ShellHubTest extends AccountTestSupport {

    @Test
    public void settingsRowsOpenTheirScreensAndExitLogsOut() {
        signIn(server.accounts().create("phone", "+100", "pw", "Me", ""));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().resume().get();
        click(settings, R.id.sb_setting_about);
        assertEquals(AboutActivity.class.getName(), nextStarted(settings));
        click(settings, R.id.sb_setting_region);
        assertEquals(SwitchRegionActivity.class.getName(), nextStarted(settings));
        click(settings, R.id.sb_setting_agreement);
        // The agreement row opens the browser with a URL that starts with
        // AppConstants.privacyPolicyUrl.
        assertTrue(org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity()
                .getStringExtra(BrowserActivity.URL_EXTRA).startsWith(AppConstants.privacyPolicyUrl));
        // the gift-ribbon switch starts on and is kept off once turned off
        click(settings, R.id.sb_ribbon_switch);
        // The read defaults to true, so false can only mean the click stored false for the switch.
        assertFalse(MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true));

        click(settings, R.id.sb_setting_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // Both conditions are awaited: the logout request reached the server, and the stored token
        // was cleared to an empty string.
        waitFor("the logout", () -> server.last("logout") != null && "".equals(MMKV.defaultMMKV().decodeString("app_token")));
        assertEquals("com.draratra.android.main.login.LoginActivity", nextStarted(settings));
    }

    @Test
    public void deleteAccountAsksThenSignsOut() { // #14: only the logout request runs
        signIn(server.accounts().create("phone", "+100", "pw", "Me", ""));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().resume().get();
        // Deleting the account opens the same confirmation dialog as exit, and confirming it leads
        // to the same logout path.
        click(settings, R.id.sb_setting_delete_account);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor("the logout", () -> server.last("logout") != null && "".equals(MMKV.defaultMMKV().decodeString("app_token")));
        assertEquals("com.draratra.android.main.login.LoginActivity", nextStarted(settings));
    }

    @Test
    public void searchFindsTheRoomAndTheUserOfACode() {
        signIn(server.accounts().create("phone", "+100", "pw", "Me", ""));
        Accounts.User olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        server.home().createRoom(olga, "Olga's lounge");
        SearchRoomActivity search = Robolectric.buildActivity(SearchRoomActivity.class).setup().visible().get();
        // The search runs from the keyboard's done action on the field, after the other account's
        // code is typed in.
        type(search, R.id.et_search, olga.code);
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The room name can show before the user/info reply is handled, so repliesApplied is also
        // required before the requests are checked.
        waitFor("both answers", () -> {
            MainActivityTest.layout(search);
            return MainActivityTest.texts(search).contains("Olga's lounge") && repliesApplied();
        });
        // The same code goes out as ownerCode in the room request and as userId in the user
        // request. It is then the first entry of the saved search history.
        assertEquals(olga.code, server.last("room/info").str("ownerCode"));
        assertEquals(olga.code, server.last("user/info").str("userId"));
        assertEquals(olga.code, SearchHistoryCache.Companion.loadSearchHistory().get(0).getStr());
        // the user page shows the account found
        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.vp_rank_detail)).setCurrentItem(1, false);
        waitFor("the user page", () -> {
            MainActivityTest.layout(search);
            return MainActivityTest.texts(search).contains("Olga");
        });
        // a tap on the name found opens that user's profile
        MainActivityTest.touch(((com.draratra.android.ui.fragment.SearchResultFragment2) search.fragments.get(1)).nicknameView);
        // Touching the nickname in the second result fragment opens the user detail screen.
        assertEquals(UserDetailActivity.class.getName(), nextStarted(search));
    }

    @Test
    public void anEmptySearchOnlyAsksForAnId() {
        signIn(server.accounts().create("phone", "+100", "pw", "Me", ""));
        // The done action below fires with the field still empty.
        SearchRoomActivity search = Robolectric.buildActivity(SearchRoomActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForToast("input RoomID or UserID");
        // An empty search only shows the toast. No room/info request is sent and the search
        // history panel is still there.
        assertTrue(server.received().stream().noneMatch(c -> c.path.contains("room/info")));
        assertNotNull(search.findViewById(R.id.cl_search_history));
    }
}
