/*
 * Exercises the guild and ranking screens against an in-process test server. Helpers seed users,
 * guilds and invitations straight into the server's lists. Each test then builds a screen with
 * Robolectric, drives it by touch or click, waits for the asynchronous replies, and asserts on
 * both the views and the server's stored state. Touch helpers lay the window out first so touches
 * land at real screen positions. Two tests recreate the screen to check that an open dialog
 * fragment is restored and still works.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.ui.fragment.RankDetailFragment;
import com.draratra.android.ui.fragment.RankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Accounts;
import server.Guilds;

/** Jobs #85 guild list and host apply, #86 my guild (invite, review, create), #87 rankings. */
@RunWith(RobolectricTestRunner.class)
public class GuildRankTest extends AccountTestSupport {

    /**
     * Each call adds a new account on the test server with the given nickname, so tests can tell
     * users apart by name.
     */
    private Accounts.User user(String name) {
        return server.accounts().create("userId", null, "pw", name, null);
    }

    /** A guild led by this user, with its profile saved (PREPARING) or created (VALID). */
    private Guilds.Guild guild(Accounts.User leader, String status) {
        Guilds.Guild g = new Guilds.Guild();
        // The code is set to the id, so a guild looked up by either value resolves to the same
        // guild.
        g.id = server.guilds().nextId();
        g.code = g.id;
        g.leaderId = leader.id;
        g.displayName = "Stars";
        g.realName = "Lee";
        g.country = "EG";
        g.whatsApp = "+201";
        g.status = status;
        // The guild goes directly into the server's guild list with no app request, so the screen
        // later loads it like any stored guild.
        server.guilds().guilds.add(g);
        return g;
    }

    private static void layout(View root) {
        // A second of idle time first lets pending posts and fragment transactions finish before
        // the views are measured.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MainActivityTest.layout(root);
        // Flushes work that the layout pass itself posted.
        ShadowLooper.idleMainLooper();
    }

    /** Where the view shows on the laid-out screen. */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        // Window coordinates give the top-left corner and the last layout gives the size, so the
        // result means something only after layout(). For example, at (10, 20) with size 100x40
        // this gives Rect(10, 20, 110, 60).
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Touches a row of the guild screen after checking that it shows its words. */
    private static void touchRow(View row, int words) {
        // Fails before the touch if the row does not show its label, which catches touching the
        // wrong row.
        assertTrue(MainActivityTest.texts(row).contains(row.getContext().getString(words)));
        MainActivityTest.touch(row);
    }

    @Test
    public void rankingShowsTheBoardAndMyOwnPlace() {
        Accounts.User me = user("Me");
        signInAs(me);
        long[] gifts = {500, 400, 300, 200, 100};
        String last = null;
        // Totals fall from 500 to 100. The signed-in user takes index 1 (400) and every other
        // index is a new user, so the order is fixed and last ends as the id behind the 100 entry.
        for (int i = 0; i < gifts.length; i++) {
            last = i == 1 ? me.id : user("U" + i).id;
            server.home().giftsSent.put(last, gifts[i]);
        }
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class,
                new Intent().putExtra("index", 1)).setup().visible().get();
        // My own entry (second, 400 sent) comes in the header.
        waitFor("my place", () -> "2".equals(((TextView) activity.findViewById(R.id.tv_sort)).getText().toString()));
        assertEquals("400", ((TextView) activity.findViewById(R.id.tv_gold_number)).getText().toString());
        // The header's own-place request asks the server for the gift ranking of the signed-in
        // user.
        assertEquals("USER_GIFT", server.last("rank/item").str("type"));
        assertEquals(me.id, server.last("rank/item").str("id"));
        // Three go to the top seats, the other two to the list.
        RankDetailFragment daily = (RankDetailFragment) ((RankFragment) activity.fragments.get(1)).fragments.get(0);
        // Five entries minus the three top seats leaves 2 in the list.
        waitFor("the list", () -> daily.adapter.getCount() == 2);
        // The list's first item is the fourth place, 200, since the top three are shown apart from
        // the list.
        assertEquals(200, daily.adapter.getItem(0).score);
        // A set tag on the second seat's avatar shows that the seat was bound to an entry.
        assertTrue(daily.avatarTop2.getTag() != null);
        // The last row (the list's header is row 0) opens that user's profile.
        tapInRow(daily.rankList, 2, 0);
        assertEquals(last, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void pullingTheRankingDownLoadsItAgain() throws Exception {
        signInAs(user("Me"));
        server.home().giftsSent.put(user("U0").id, 500L);
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class,
                new Intent().putExtra("index", 1)).setup().visible().get();
        RankDetailFragment daily = (RankDetailFragment) ((RankFragment) activity.fragments.get(1)).fragments.get(0);
        // Waits for the first board and for every queued reply to be applied, so the reload below
        // is not mixed with the first load.
        waitFor("the first load", () -> daily.avatarTop1.getTag() != null && repliesApplied());
        // This new 400 entry exists only on the server, so the second seat can only be bound after
        // a reload.
        server.home().giftsSent.put(user("U1").id, 400L);
        // This build has no refresh header, so the pull is the listener the layout holds, as a release calls it.
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = daily.getView().findViewById(R.id.rl_status_refresh);
        // If the library has no private field by this name, getDeclaredField throws
        // NoSuchFieldException and the test fails here.
        java.lang.reflect.Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener.get(pull)).onRefresh(pull);
        // A bound second seat together with refreshing cleared shows that the reload finished.
        waitFor("the second place", () -> daily.avatarTop2.getTag() != null && !daily.refreshing);
    }

    private Guilds.Invitation invite(Guilds.Guild guild, Accounts.User receiver) {
        Guilds.Invitation invitation = new Guilds.Invitation();
        // The id is fixed, so each test holds at most one invitation made through this helper.
        invitation.id = "9";
        invitation.guildId = guild.id;
        invitation.receiverId = receiver.id;
        server.guilds().invitations.add(invitation);
        return invitation;
    }

    /** In the invitation list the title bar opened, "Agree" on the one invitation, and the server's reply. */
    private void agreeInTheInvitationList(androidx.fragment.app.FragmentActivity activity, Guilds.Invitation invitation) {
        // Found by tag, so this works both on the first screen and after recreation, when the
        // fragment manager restores the dialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GuildInviteListDialog");
        RecyclerView invitations = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor("my invitations", () -> invitations.getAdapter().getItemCount() == 1);
        // In this list, the row's tv_guild_apply view is the Agree control.
        tapInRow(invitations, 0, R.id.tv_guild_apply);
        // Waits on the server's own invitation object, whose status the accept request changes.
        waitFor("the reply", () -> "ACCEPTED".equals(invitation.status));
    }

    /** In the host-invite sheet: find the host by user id, invite them, and the invitation reaching the server. */
    private Dialog inviteInTheSheet(androidx.fragment.app.FragmentActivity activity, Accounts.User host) {
        // The host-invite sheet is registered under this tag.
        Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MusicListDialogFragment")).getDialog();
        // Lays the sheet out so its search and invite views are measured before the test uses
        // them.
        layout(sheet.getWindow().getDecorView());
        ((TextView) sheet.findViewById(R.id.et_search_host)).setText(host.id);
        sheet.findViewById(R.id.tv_search_host).performClick();
        // The search reply is bound once the card's name contains the nickname given to the host,
        // "Host".
        waitFor("the user card", () -> ((TextView) sheet.findViewById(R.id.tv_user_name)).getText().toString().contains("Host"));
        sheet.findViewById(R.id.tv_invite_host).performClick();
        // Tests start with no invitations, so a count of one is the invitation just sent.
        waitFor("the invitation", () -> server.guilds().invitations.size() == 1);
        return sheet;
    }

    @Test
    public void guildListAppliesToHostAndAcceptsAnInvitation() {
        Accounts.User leader = user("Leader");
        Guilds.Guild stars = guild(leader, "VALID");
        Guilds.Guild moons = guild(user("Other"), "VALID");
        Accounts.User me = user("Me");
        signInAs(me);
        // The invitation is for the other guild, so applying and accepting go to different guilds.
        Guilds.Invitation invitation = invite(moons, me);

        GuildListActivity activity = Robolectric.buildActivity(GuildListActivity.class).setup().visible().get();
        waitFor("the guilds", () -> activity.adapter.getCount() == 2);
        // The dot shows that an invitation is waiting for this user.
        waitFor("the invitation dot", () -> activity.notificationView.getVisibility() == View.VISIBLE);
        layout(activity.getWindow().getDecorView());
        View apply = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_guild_apply);
        View invitationsTitle = activity.<com.hjq.bar.TitleBar>findViewById(R.id.tb_guild).getRightView();
        // The apply button must not overlap the title bar's right view, or a touch on the overlap
        // could reach the wrong view.
        assertFalse(Rect.intersects(onScreen(apply), onScreen(invitationsTitle)));
        MainActivityTest.touch(apply);
        // Answers the confirmation dialog that the apply raises.
        confirm();
        waitFor("the application", () -> server.guilds().applications.size() == 1);
        // Row 0 is the first guild seeded, so the application must name Stars and this user.
        assertEquals(stars.id, server.guilds().applications.get(0).guildId);
        assertEquals(me.id, server.guilds().applications.get(0).applicantId);

        // The title bar's right button lists my invitations; "Agree" makes me a host of that guild.
        MainActivityTest.touch(invitationsTitle);
        agreeInTheInvitationList(activity, invitation);
        // Accepting makes this user the guild's first host and adds the host role to the account.
        assertEquals(me.id, moons.hosts.get(0).userId);
        assertTrue(me.roles.contains("GUILD_HOST"));
    }

    @Test
    public void leaderInvitesAHostAndCreatesTheGuild() {
        Accounts.User leader = user("Leader");
        Accounts.User host = user("Host");
        // PREPARING means the profile is saved but the guild is not created, which keeps invite
        // and create open to the leader.
        Guilds.Guild g = guild(leader, "PREPARING");
        signInAs(leader);
        GuildActivity activity = Robolectric.buildActivity(GuildActivity.class,
                new Intent().putExtra("isGuildLeader", true)).setup().visible().get();
        waitFor("my guild", () -> "Stars".equals(activity.guildNameView.getText().toString()));
        // The data-center row opens a browser screen.
        touchRow(activity.dataCenterLayout, R.string.h29b_data_center);
        assertEquals(BrowserActivity.class.getName(), nextStarted(activity));

        // Invite a host found by user id.
        touchRow(activity.inviteLayout, R.string.title_invite_host);
        // Lets the sheet's fragment transaction commit before the helper looks it up by tag.
        ShadowLooper.idleMainLooper();
        Dialog sheet = inviteInTheSheet(activity, host);
        assertEquals(host.id, server.guilds().invitations.get(0).receiverId);
        // Closes the sheet so the create clicks below reach the activity.
        sheet.dismiss();

        // Creating needs a host: refused now, done once the invited host has joined.
        click(activity, R.id.tv_create_agency);
        confirm();
        // The refusal is seen only as the create request reaching the server; the status check
        // after it shows nothing changed without a host.
        waitFor("the refusal", () -> server.last("guild/create") != null);
        assertEquals("PREPARING", g.status);
        // The host is added directly on the server, with the same effect as the invited host
        // accepting.
        server.guilds().addHost(g, host.id);
        click(activity, R.id.tv_create_agency);
        confirm();
        waitFor("the guild created", () -> "VALID".equals(g.status));
        // Creation gives the leader's account the leader role.
        assertTrue(leader.roles.contains("GUILD_LEADER"));
        // After creation the screen reloads its hosts and shows the one added.
        waitFor("the host list", () -> activity.hostAdapter.getCount() == 1);
    }

    @Test
    public void leaderApprovesAnApplicationAndTheHostListReloads() {
        Accounts.User leader = user("Leader");
        Accounts.User applicant = user("Applicant");
        Guilds.Guild g = guild(leader, "VALID");
        // A pending application is seeded directly on the server.
        Guilds.Application application = new Guilds.Application();
        application.id = "7";
        application.guildId = g.id;
        application.applicantId = applicant.id;
        server.guilds().applications.add(application);
        signInAs(leader);
        GuildActivity activity = Robolectric.buildActivity(GuildActivity.class,
                new Intent().putExtra("isGuildLeader", true)).setup().visible().get();
        waitFor("my guild", () -> "Stars".equals(activity.guildNameView.getText().toString()));
        // The list starts empty, so the later count of 1 can only come from the reload.
        assertEquals(0, activity.hostAdapter.getCount());

        click(activity, R.id.llInvite);
        ShadowLooper.idleMainLooper();
        com.draratra.android.ui.dialog.GuildHostInviteDialog sheet = (com.draratra.android.ui.dialog.GuildHostInviteDialog)
                activity.getSupportFragmentManager().findFragmentByTag("MusicListDialogFragment");
        // Page 2 of the sheet's pager holds the applications, so selecting it before layout makes
        // that fragment get created and bound.
        sheet.viewPager.setCurrentItem(2);
        layout(sheet.getDialog().getWindow().getDecorView());
        com.draratra.android.ui.fragment.GuildApplicationFragment reviews =
                (com.draratra.android.ui.fragment.GuildApplicationFragment) sheet.fragmentList.get(2);
        waitFor("the application", () -> reviews.adapter.getCount() == 1);
        // The row's info view is the approve control; confirm() accepts its dialog.
        tapInRow(reviews.recyclerView, 0, R.id.tv_guild_invitation_info);
        confirm();
        waitFor("the approval", () -> "APPROVED".equals(application.status));
        // GuildUpdateEvent makes the guild screen load its hosts again.
        waitFor("the host list", () -> activity.hostAdapter.getCount() == 1);
        // The reloaded row is the approved applicant.
        assertEquals(applicant.id, activity.hostAdapter.getItem(0).getUserId());
    }

    @Test
    public void leaderRemovesAHost() {
        Accounts.User leader = user("Leader");
        Accounts.User host = user("Host");
        Guilds.Guild g = guild(leader, "VALID");
        server.guilds().addHost(g, host.id);
        signInAs(leader);
        GuildActivity activity = Robolectric.buildActivity(GuildActivity.class,
                new Intent().putExtra("isGuildLeader", true)).setup().visible().get();
        waitFor("the host list", () -> activity.hostAdapter.getCount() == 1);
        // A second of idle time lets the host list post its first layout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A long press on the only host row asks to remove it; laidOut gives a measured list, so a
        // view holder exists at position 0.
        laidOut(activity.hostRecyclerView).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirm();
        // Both the request and the applied reply are awaited, so the removal is final before the
        // server's list is checked.
        waitFor("the host removed", () -> server.last("guild/host/delete") != null && repliesApplied());
        assertTrue(g.hosts.isEmpty());
    }

    @Test
    public void guildFormWithoutANameIsNotSent() {
        signInAs(user("Leader"));
        GuildActivity activity = Robolectric.buildActivity(GuildActivity.class,
                new Intent().putExtra("isGuildLeader", true)).setup().visible().get();
        // With no guild for this leader, the screen shows an empty form; a click listener on the
        // name row marks that state.
        waitFor("no guild yet: the form's rows answer", () -> activity.guildNameLayout.hasOnClickListeners());
        // Each field row shows its name and opens its input (the country its menu) when touched.
        int[] words = {R.string.title_guild_name, R.string.title_guild_realname, R.string.screens_country, R.string.title_guild_whatsapp};
        View[] rows = {activity.guildNameLayout, activity.guildRealnameLayout, activity.countryLayout, activity.whatsAppLayout};
        for (int i = 0; i < rows.length; i++) {
            // The latest dialog is taken before each touch, so a leftover dialog cannot pass as
            // the new one.
            Dialog before = ShadowDialog.getLatestDialog();
            touchRow(rows[i], words[i]);
            assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            // Dismissed so the next row's check starts with no dialog showing.
            ShadowDialog.getLatestDialog().dismiss();
        }
        click(activity, R.id.tv_create_agency);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no name, no prepare request is sent and no guild is stored.
        assertEquals(null, server.last("guild/prepare"));
        assertTrue(server.guilds().guilds.isEmpty());
    }

    @Test
    public void invitationListComesBackWhenTheScreenIsRecreated() {
        Guilds.Guild moons = guild(user("Other"), "VALID");
        Accounts.User me = user("Me");
        signInAs(me);
        Guilds.Invitation invitation = invite(moons, me);
        ActivityController<GuildListActivity> screen = Robolectric.buildActivity(GuildListActivity.class).setup().visible();
        waitFor("the guilds", () -> screen.get().adapter.getCount() == 1);
        layout(screen.get().getWindow().getDecorView());
        // The title bar's right view opens the invitation list dialog.
        MainActivityTest.touch(screen.get().<com.hjq.bar.TitleBar>findViewById(R.id.tb_guild).getRightView());
        ShadowLooper.idleMainLooper();

        // Recreating destroys the activity; the helper below then finds the restored dialog by tag
        // on the new activity.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        agreeInTheInvitationList(screen.get(), invitation);
    }

    @Test
    public void hostInviteSheetComesBackWhenTheScreenIsRecreated() {
        Accounts.User leader = user("Leader");
        Accounts.User host = user("Host");
        Guilds.Guild g = guild(leader, "PREPARING");
        signInAs(leader);
        ActivityController<GuildActivity> screen = Robolectric.buildActivity(GuildActivity.class,
                new Intent().putExtra("isGuildLeader", true)).setup().visible();
        waitFor("my guild", () -> "Stars".equals(screen.get().guildNameView.getText().toString()));
        // Opens the host-invite sheet before the recreation.
        click(screen.get(), R.id.llInvite);
        ShadowLooper.idleMainLooper();

        screen.recreate();
        ShadowLooper.idleMainLooper();
        inviteInTheSheet(screen.get(), host);
        // The invitation carries the leader's guild id, so the restored sheet still targets the
        // right guild.
        assertEquals(g.id, server.guilds().invitations.get(0).guildId);
    }
}
