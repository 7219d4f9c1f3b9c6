/*
 * Covers the relation screens: fans and follows, visitors, friends and friend requests, the block
 * and ban lists, and the BD-centre invitations. setUp creates two users, me and other, and stores
 * a token for me and a small user_info JSON in MMKV, so each screen starts signed in as me. Each
 * test seeds relations on the server before opening a screen with open, then uses until from
 * MainActivityTest to wait for the expected text or server state. The list helper finds the
 * screen's list under either of its two view ids.
 */
package com.draratra.android.ui.activity;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;

/** The relations jobs (#55-#59): follows and fans, visitors, friends and BD-centre invitations, friend requests, blocked lists. */
@RunWith(RobolectricTestRunner.class)
public class RelationJobsTest extends AccountTestSupport {

    private Accounts.User me;
    private Accounts.User other;

    @Before
    public void setUp() throws Exception {
        // The +100 and +200 phone values only keep the two accounts apart.
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        other = server.accounts().create("phone", "+200", "pw", "Olga", "");
        // The token issued for me, with the user_info record, lets the screens run as signed in
        // without going through the sign-in screens.
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(me));
        MMKV.defaultMMKV().encode("user_info", "{\"id\":\"" + me.id + "\",\"nickname\":\"Me Myself\"}");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClassName fixes the component to the app's package, and visible() attaches the window
        // so the views are laid out and their texts can be read.
        return Robolectric.buildActivity(type, intent.setClassName("com.draratra.android", type.getName()))
                .setup().visible().get();
    }

    @Test
    public void followsAndFansListTheirUsers() {
        Accounts.User idol = server.accounts().create("phone", "+300", "pw", "Ivan", "");
        server.profiles().follow(me.id, idol.id);
        server.profiles().follow(other.id, me.id);
        // pageType 2 must list fans and pageType 1 follows, given the seeded relations: other
        // follows me, and me follows idol.
        FansActivity fans = open(FansActivity.class, new Intent().putExtra("pageType", 2));
        until(fans, () -> texts(fans).contains("Olga"));
        FansActivity follows = open(FansActivity.class, new Intent().putExtra("pageType", 1));
        until(follows, () -> texts(follows).contains("Ivan"));
        assertFalse(texts(follows).contains("Olga"));
    }

    @Test
    public void visitorsShowForVipAndNonVipSeesThePrompt() {
        server.profiles().visit(other.id, me.id);
        // vipLevelValue 1 opens the screen as a VIP, which hides the buy-VIP prompt; the plain
        // intent below carries no level, so the prompt shows.
        VistorActivity vip = open(VistorActivity.class, new Intent().putExtra("vipLevelValue", 1));
        // The one seeded visit must show as a single row.
        until(vip, () -> list(vip).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, vip.findViewById(R.id.tv_buy_vip).getVisibility());

        VistorActivity plain = open(VistorActivity.class, new Intent());
        until(plain, () -> list(plain).getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.tv_buy_vip).getVisibility());
        // Touching the title bar's left view must close the screen.
        MainActivityTest.touch(((com.hjq.bar.TitleBar) plain.findViewById(R.id.tb_status)).getLeftView()); // the bar's back mark
        assertTrue(plain.isFinishing());
    }

    @Test
    public void friendsListShowsFriends() {
        server.home().befriend(me.id, other.id);
        FriendsListActivity a = open(FriendsListActivity.class, new Intent());
        until(a, () -> texts(a).contains("Olga"));
    }

    @Test
    public void acceptingARequestMakesFriends() {
        server.home().invite(other.id, me.id);
        FriendApplyActivity a = open(FriendApplyActivity.class, new Intent());
        until(a, () -> texts(a).contains("Olga"));
        until(a, () -> list(a).getChildCount() == 1);
        assertTrue(texts(a).contains("Reject"));
        // Row 0 holds the only request; its agree button accepts it.
        list(a).getChildAt(0).findViewById(R.id.tv_friend_agree).performClick();
        until(a, () -> server.home().friendsOf(other.id).contains(me.id));
        // The friendship must be recorded on both sides.
        assertTrue(server.home().friendsOf(me.id).contains(other.id));
    }

    @Test
    public void blockedListShowsAndUnblocks() {
        server.profiles().block(me.id, other.id);
        BlockedListActivity a = open(BlockedListActivity.class, new Intent());
        until(a, () -> texts(a).contains("Olga"));
        a.requestUnblock(other.id); // what the confirm dialog's OK does
        until(a, () -> !server.profiles().blocks(me.id, other.id));
        assertFalse(server.profiles().blocks(me.id, other.id));
        until(a, () -> list(a).getAdapter().getItemCount() == 0 && !texts(a).contains("Olga")); // the emptied reload takes the row away
    }

    @Test
    public void systemBansAreListedAndLifted() {
        server.profiles().ban(other.id, "DAY", "BASIC");
        BlockedListActivity a = open(BlockedListActivity.class, new Intent().putExtra("type", "system"));
        until(a, () -> texts(a).contains("Olga"));
        // Taps the remove mark in the banned user's row, and confirm answers the dialog it opens.
        tapInRow(list(a), 0, R.id.iv_remove_block);
        confirm();
        until(a, () -> server.profiles().banOf(other.id) == null);
        until(a, () -> list(a).getAdapter().getItemCount() == 0 && !texts(a).contains("Olga"));
    }

    @Test
    public void bdCentreInvitesAFriendToLeadAGuildThenToBeABd() {
        server.home().befriend(me.id, other.id);
        for (int operationType : new int[]{2, 1}) { // the BD centre page's inviteGuild, then inviteBD
            FriendsListActivity a = open(FriendsListActivity.class, new Intent().putExtra("operationType", operationType));
            until(a, () -> texts(a).contains("Olga"));
            tapInRow(list(a), 0, 0);
            // Invitations pile up across the loop: one after the guild invite, two after the BD
            // invite.
            until(a, () -> server.guilds().bdInvitations.size() == (operationType == 2 ? 1 : 2));
        }
        assertEquals("guild", server.guilds().bdInvitations.get(0).kind);
        assertEquals("bd", server.guilds().bdInvitations.get(1).kind);
        // The second invitation, the BD one, must be addressed to other.
        assertEquals(other.id, server.guilds().bdInvitations.get(1).receiverId);
    }

    private static RecyclerView list(Activity a) {
        View v = a.findViewById(R.id.rv_status_list);
        // The status screens use rv_status_list and the block screen rv_block_list; when the first
        // id is not found, the second is used.
        return (RecyclerView) (v != null ? v : a.findViewById(R.id.rv_block_list));
    }
}
