/*
 * Drives the user profile screen under Robolectric against the in-process test server: viewing,
 * follow and unfollow, friend requests and chat, blacklisting, the owner's own profile and a worn
 * decoration. Each test begins with signInMeBesideOlga, either directly or through openOlga, which
 * creates two accounts, signs in the first and gives the second a signature. The static open
 * helper then launches the profile through UserDetailActivity.start, so the screen receives the
 * same intent the app builds. Assertions combine what the screen shows with what the server
 * recorded, read through server.last for the latest request to a path and through the server's
 * profile, home and wallet stores.
 */
package com.draratra.android.ui.activity;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.draratra.android.R;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.Accounts;

/** Jobs #46 view a user's profile, #47 follow/unfollow, #48 add friend and private chat, #49 blacklist. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest extends AccountTestSupport {

    /**
     * The signed-in account; it stays null until signInMeBesideOlga runs.
     */
    private Accounts.User me;
    /**
     * The account whose profile most tests open; it is also set by signInMeBesideOlga.
     */
    private Accounts.User olga;

    /** Signs me in and opens Olga's profile the way the app's avatars do: UserDetailActivity.start. */
    private UserDetailActivity openOlga() {
        signInMeBesideOlga();
        return open(olga.id);
    }

    private void signInMeBesideOlga() {
        // The two accounts differ only in display name and avatar, so each test tells them apart
        // by their ids.
        me = server.accounts().create("userId", null, "pass1234", "Me", "https://cdn.example/me.png");
        olga = server.accounts().create("userId", null, "pass1234", "Olga", "https://cdn.example/olga.png");
        signIn(me);
        // The model held by the UserModelManager singleton is read, given my id and stored back,
        // so code reading that singleton sees the same user the server signed in.
        UserModel model = UserModelManager.getInstance().getUserModel();
        model.userId = me.id;
        UserModelManager.getInstance().setUserModel(model);
        // The signature is stored before any screen opens, so the first profile load already
        // carries it.
        server.profiles().setSignature(olga.id, "Sings at night");
    }

    /**
     * Static because WalletStoreTest also opens profiles with it. A throwaway host activity calls
     * start, the shadow captures the intent it launched, and that exact intent builds the profile,
     * so any extras start sets reach the screen unchanged. visible() attaches the window, which
     * the isShown checks in the tests depend on.
     */
    static UserDetailActivity open(String userId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(host, userId);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().visible().get();
    }

    @Test
    public void profileShowsTheUserAndRecordsTheVisit() {
        UserDetailActivity a = openOlga();
        until(a, () -> texts(a).contains("Olga") && texts(a).contains("Sings at night"));
        assertTrue(texts(a).contains(olga.code));
        // Viewing another user sends user/visit naming the viewed id, and the server then counts
        // exactly one visitor.
        assertEquals(olga.id, server.last("user/visit").str("visiteeId"));
        assertEquals(1, server.profiles().visitorCount(olga.id));
    }

    @Test
    public void followAndUnfollow() {
        UserDetailActivity a = openOlga();
        // The follow icon is only clicked once it is shown, so the click never lands on a hidden
        // view.
        until(a, () -> a.findViewById(R.id.iv_follow).isShown());
        click(a, R.id.iv_follow);
        // A successful follow both changes the server state and swaps in the unfollow icon; both
        // are awaited before the second click.
        until(a, () -> server.profiles().follows(me.id, olga.id) && a.findViewById(R.id.iv_unfollow).isShown());
        click(a, R.id.iv_unfollow);
        until(a, () -> !server.profiles().follows(me.id, olga.id));
        assertEquals(olga.id, server.last("user/unfollow").str("id"));
    }

    @Test
    public void addFriendThenChatWithAFriend() {
        UserDetailActivity a = openOlga();
        until(a, () -> a.findViewById(R.id.layout_add_friend).isShown());
        click(a, R.id.layout_add_friend);
        // The invitation is sent asynchronously, so the request is awaited before its friendId is
        // read.
        until(a, () -> server.last("friend/invitation/send") != null);
        assertEquals(olga.id, server.last("friend/invitation/send").str("friendId"));
        assertTrue(server.home().pendingFor(olga.id).stream().anyMatch(i -> i.fromId.equals(me.id)));

        // The friendship is made directly on the server, and a new screen b is opened because
        // screen a loaded before the two were friends.
        server.home().befriend(me.id, olga.id);
        UserDetailActivity b = open(olga.id);
        until(b, () -> b.findViewById(R.id.layout_chat).isShown());
        click(b, R.id.layout_chat);
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        until(b, () -> Shadows.shadowOf(b).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(b).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(olga.id, chat.getStringExtra("chatId"));
    }

    @Test
    public void moreMenuPutsTheUserOnTheBlacklist() {
        UserDetailActivity a = openOlga();
        until(a, () -> texts(a).contains("Olga"));
        // On another user's profile the toolbar item opens a choice list; the entry at index 1 is
        // the one that blacklists.
        tapMenu(a);
        chooseMenuItem(1);
        until(a, () -> server.last("user/system-blacklist/add") != null);
        assertEquals(olga.id, server.last("user/system-blacklist/add").str("userId"));
        assertTrue(server.profiles().blocks(me.id, olga.id)); // on my Blocked list (user/blacklist)
        // The blacklist request adds Olga to my own blocked list but creates no ban on her
        // account.
        assertNull(server.profiles().banOf(olga.id)); // an ordinary user bans nobody
    }

    @Test
    public void ownProfileHasNoActionsAndItsMenuEditsTheProfile() {
        signInMeBesideOlga();
        // On my own profile the bottom action bar stays hidden, no visit is recorded, and the same
        // toolbar item opens PersonalDataActivity.
        UserDetailActivity own = open(me.id);
        until(own, () -> texts(own).contains(me.code));
        assertFalse(own.findViewById(R.id.cl_bottom_view).isShown());
        assertEquals(null, server.last("user/visit"));
        tapMenu(own);
        assertEquals(PersonalDataActivity.class.getName(), nextStarted(own));
    }

    /** Issue 48 #28: a worn profile decoration is played on the profile (decoded into the view, then hidden when done). */
    @Test
    public void aWornProfileDecorationPlays() throws Exception {
        signInMeBesideOlga();
        // The decoration goes into Olga's backpack as a worn item before her profile opens, with
        // its content pointing at the test SVGA file as a URI string.
        server.wallets().backpack(olga.id).add(wornDecoration(
                com.draratra.android.manager.svga.SVGASinglePlayerManagerTest.svgaFile().toURI().toString()));
        UserDetailActivity a = open(olga.id);
        com.opensource.svgaplayer.SVGAImageView decoration = a.findViewById(R.id.anim_profile_decoration);
        // The test first waits until the animation is decoded into the view, then runs two seconds
        // of main-looper time so playback ends and the view is hidden.
        until(a, () -> decoration.externalGetSVGADrawable() != null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, decoration.getVisibility());
    }

    /**
     * Builds a backpack item the profile treats as worn: category profile_decoration and status
     * WEARING.
     */
    private static server.Wallets.Item wornDecoration(String url) {
        server.Wallets.Item item = new server.Wallets.Item();
        item.id = "decoration1";
        item.categoryName = "profile_decoration";
        item.contentUrl = url;
        item.giftStatus = "WEARING";
        return item;
    }

    /**
     * Runs the toolbar's menu_item_edit action directly rather than clicking it, so one helper
     * serves both the other user's menu and the own-profile edit.
     */
    private static void tapMenu(Activity a) {
        Toolbar bar = a.findViewById(R.id.id_tool_bar);
        bar.getMenu().performIdentifierAction(R.id.menu_item_edit, 0);
    }
}
