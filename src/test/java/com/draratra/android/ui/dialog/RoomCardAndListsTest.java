/*
 * Drives the room info, online audience, user card and contribution ranking dialogs against the
 * server object from AccountTestSupport. setUp creates an owner, a second user and a room; each
 * test signs one of them in with enterAs, opens a dialog on a CopyActivity and polls with until
 * until the server's replies show on screen. An action is then checked in the server's state
 * (followers, members, admins, kicked) and in the last request that endpoint received. Some tests
 * recreate the activity to check the dialog is restored from saved state and still works.
 */
package com.draratra.android.ui.dialog;

import static com.draratra.android.attach.MainActivityTest.layout;
import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draratra.android.R;
import com.draratra.android.http.api.RoomEnterApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.manager.svga.SVGASinglePlayerManagerTest;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.android.ui.bean.RoomBaseBean;
import com.draratra.android.ui.bean.RoomFullInfoBean;
import com.draratra.android.widget.AvatarView;
import com.opensource.svgaplayer.SVGADrawable;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.ui.widget.OnlineAudienceDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.RoomEntryManager;
import server.Accounts;
import server.Home;
import server.Wallets;

/** Jobs #35-#38: room info and members, online audience, the user card and the contribution ranking. */
@RunWith(RobolectricTestRunner.class)
public class RoomCardAndListsTest extends AccountTestSupport {

    /**
     * Rebuilt before every test: two accounts, a room owned by the first, and an activity to host
     * the dialogs.
     */
    private Accounts.User owner;
    private Accounts.User olga;
    private Home.Room room;
    private CopyActivity activity;

    @Before
    public void setUp() throws Exception {
        owner = server.accounts().create("phone", "+100", "pw", "Owner Otto", "");
        olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        room = server.home().createRoom(owner, "Otto's stage");
        activity = Robolectric.setupActivity(CopyActivity.class);
    }

    /** Signs in as this user, entered into the room (what the room screen keeps). */
    private void enterAs(Accounts.User u) {
        // The token is one the server issued for this user, so requests the dialogs send are
        // attributed to them.
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(u));
        UserModel model = new UserModel();
        model.userId = u.id;
        model.userName = u.nickname;
        UserModelManager.getInstance().setUserModel(model);
        RoomEnterApi.Bean enter = new RoomEnterApi.Bean();
        enter.room = new RoomFullInfoBean();
        enter.room.base = new RoomBaseBean();
        enter.room.base.id = room.id;
        enter.room.base.name = room.name;
        // The room code is fixed so tests can look for that exact text in the room info dialog.
        enter.room.base.code = "778899";
        enter.room.base.ownerId = room.ownerId;
        enter.room.areaCode = "XX";
        enter.user = new UserInfoApi.Bean();
        enter.user.setId(u.id);
        RoomEntryManager.getInstance().roomEnterInfo = enter;
        // Marks the user online in the room, so the audience list counts whoever entered.
        server.rooms().of(room.id).online.add(u.id);
    }

    /**
     * Lays out the dialog window's whole view tree before reading it; tests call this inside their
     * until conditions so each poll sees current data.
     */
    public static View settle(Dialog d) {
        return layout(d.getWindow().getDecorView());
    }

    /**
     * Matches whole texts only, as texts returns a list of strings; "Unfollow" matches once the
     * button label has changed, not while it reads "Follow".
     */
    public static boolean shows(Dialog d, String text) {
        return texts(settle(d)).contains(text);
    }

    /** The movie the avatar's frame view was given (the frame round the avatar), or null. */
    public static String frameOf(AvatarView avatar) {
        // The frame view has no drawable until a movie loads, so this returns null then instead of
        // throwing.
        SVGADrawable frame = avatar.getSvgaFrame().externalGetSVGADrawable();
        return frame == null ? null : frame.getVideoItem().getUrl();
    }

    @Test
    public void roomInfoFollowsAndJoinsTheRoom_membersPageListsTheMembers() {
        Accounts.User mia = server.accounts().create("phone", "+300", "pw", "Mia", "");
        server.rooms().of(room.id).members.add(mia.id);
        enterAs(olga);
        RoomInfoDialog info = new RoomInfoDialog(activity, room.id, false, false, RoomEntryManager.getInstance().roomEnterInfo, false, false);
        info.show(activity.getSupportFragmentManager(), "info");
        // The room name and the fixed code appear only once the room info has loaded.
        until(activity, () -> shows(info.getDialog(), "Otto's stage") && shows(info.getDialog(), "778899"));

        // The label turning to Unfollow shows the dialog applied the server's reply, and the last
        // room/follow request must name this room.
        info.rootView.findViewById(R.id.llFollow).performClick();
        until(activity, () -> room.followers.contains(olga.id) && shows(info.getDialog(), "Unfollow"));
        assertEquals(room.id, server.last("room/follow").str("roomId"));

        // Joining asks first: the latest dialog is a confirm box naming the room, and only its OK
        // button sends the join, after which the button reads Leave.
        info.rootView.findViewById(R.id.llMember).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm, "Otto's stage"));
        confirm.findViewById(R.id.btn_dialog_custom_ok).performClick();
        until(activity, () -> server.rooms().of(room.id).members.contains(olga.id) && shows(info.getDialog(), "Leave"));

        ((ViewPager) info.rootView.findViewById(R.id.vp_detail)).setCurrentItem(1);
        // The second pager page lists members with an "ID:" line and the member and admin
        // counters.
        until(activity, () -> shows(info.getDialog(), "Mia") && shows(info.getDialog(), "ID:" + mia.code) && shows(info.getDialog(), "Members 1/200, Admins 0/10"));
    }

    @Test
    public void roomInfoComesBackWhenTheScreenIsRecreated() {
        enterAs(olga);
        ActivityController<CopyActivity> screen = Robolectric.buildActivity(CopyActivity.class).setup();
        new RoomInfoDialog(screen.get(), room.id, false, false, RoomEntryManager.getInstance().roomEnterInfo, false, false)
                .show(screen.get().getSupportFragmentManager(), "info");
        ShadowLooper.idleMainLooper();

        screen.recreate();
        // The dialog comes from the rebuilt activity's fragment manager by tag and must load the
        // room info again by itself.
        RoomInfoDialog info = (RoomInfoDialog) screen.get().getSupportFragmentManager().findFragmentByTag("info");
        until(screen.get(), () -> shows(info.getDialog(), "Otto's stage") && shows(info.getDialog(), "778899"));
        info.rootView.findViewById(R.id.llFollow).performClick();
        until(screen.get(), () -> room.followers.contains(olga.id) && shows(info.getDialog(), "Unfollow"));
    }

    @Test
    public void onlineAudienceListsWhoIsInTheRoom_vipFirst_andOpensTheirCard() {
        // The second user goes online after the owner, whom enterAs marked online, so her VIP
        // level is what must put her first.
        olga.vipLevel = 3;
        enterAs(owner);
        server.rooms().of(room.id).online.add(olga.id);
        OnlineAudienceDialog audience = new OnlineAudienceDialog(activity, room.id, owner.id, true, false);
        audience.show();
        RecyclerView list = audience.findViewById(R.id.rv_online_audience_list);
        until(activity, () -> settle(audience) != null && list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).contains("Olga"));
        assertEquals(room.id, server.last("room/online-user").str("roomId"));

        // Tapping a row opens the user's card as a fragment tagged with the audience dialog's
        // simple class name and closes the audience list.
        list.getChildAt(0).performClick();
        until(activity, () -> activity.getSupportFragmentManager().findFragmentByTag(OnlineAudienceDialog.class.getSimpleName()) != null);
        assertTrue(!audience.isShowing());
    }

    @Test
    public void userCardShowsTheUserAndTheirFrame_followsKicksAndMakesAdmin() throws Exception {
        // The frame's content URL is pointed at a local SVGA file so the card can load the movie
        // without the network.
        Wallets.Merchandise frame = server.wallets().merchandise.get(0); // Olga wears a frame from her backpack
        frame.contentUrl = SVGASinglePlayerManagerTest.svgaFile().toURI().toString();
        server.wallets().deliver(olga.id, frame, frame.prices.get(0));
        // Setting the delivered backpack item to WEARING makes it the frame the card must show.
        server.wallets().backpack(olga.id).get(0).giftStatus = "WEARING";
        enterAs(owner);
        RoomUserInfoDialog card = new RoomUserInfoDialog(activity, room.id, owner.id, olga.id, true, false, null);
        card.show(activity.getSupportFragmentManager(), "card");
        until(activity, () -> repliesApplied() && shows(card.getDialog(), "Olga") && card.followButton.getVisibility() == View.VISIBLE);
        // The frame movie loads apart from the card's text, so it gets its own wait.
        until(activity, () -> frame.contentUrl.equals(frameOf(card.avatarView)));
        assertEquals(room.id, server.last("user/info").str("roomId"));

        card.followButton.performClick();
        until(activity, () -> card.followButton.getVisibility() == View.GONE);
        assertEquals(olga.id, server.last("user/follow").str("id"));

        card.addManagerView.performClick();
        RecyclerView roles = card.roleRecyclerView;
        // The role picker has three rows; row 0 is Admin, which adds the user to the room's admins
        // and sends ROLE_ADMIN.
        until(activity, () -> settle(card.getDialog()) != null && roles.getChildCount() == 3);
        roles.getChildAt(0).findViewById(R.id.clRoot).performClick(); // Admin
        until(activity, () -> server.rooms().of(room.id).admins.contains(olga.id));
        assertEquals("ROLE_ADMIN", server.last("room/role/assign").str("role"));

        card.blockButton.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_menu_list);
        // The block menu has five duration rows; row 1 is one hour, sent as a duration of "60" and
        // kept in the room's kicked map.
        until(activity, () -> settle(menu) != null && items.getChildCount() == 5);
        items.getChildAt(1).performClick(); // 1 hour
        until(activity, () -> server.rooms().of(room.id).kicked.containsKey(olga.id));
        assertEquals("60", server.last("room/block").str("duration"));
    }

    @Test
    public void userCardComesBackWhenTheScreenIsRecreated() {
        enterAs(owner);
        ActivityController<CopyActivity> screen = Robolectric.buildActivity(CopyActivity.class).setup();
        new RoomUserInfoDialog(screen.get(), room.id, owner.id, olga.id, true, false, null).show(screen.get().getSupportFragmentManager(), "card");
        until(screen.get(), () -> repliesApplied());

        screen.recreate();
        RoomUserInfoDialog card = (RoomUserInfoDialog) screen.get().getSupportFragmentManager().findFragmentByTag("card");
        until(screen.get(), () -> repliesApplied() && shows(card.getDialog(), "Olga") && card.followButton.getVisibility() == View.VISIBLE);
        // The owner is viewing, so the manager controls must still be visible after recreation.
        assertEquals(View.VISIBLE, card.managerOperateLayout.getVisibility());
        card.followButton.performClick();
        until(screen.get(), () -> card.followButton.getVisibility() == View.GONE);
        assertEquals(olga.id, server.last("user/follow").str("id"));
    }

    @Test
    public void userCardOfAFriendlessStrangerOffersAddFriend_andTheRequestReachesThem() {
        enterAs(olga);
        // The second user views the owner's card with the manager flag off, so the message button
        // and manager layout stay hidden and Add friend is offered instead.
        RoomUserInfoDialog card = new RoomUserInfoDialog(activity, room.id, owner.id, owner.id, false, false, null);
        card.show(activity.getSupportFragmentManager(), "card");
        until(activity, () -> repliesApplied() && card.addFriendButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.messageButton.getVisibility());
        assertEquals(View.GONE, card.managerOperateLayout.getVisibility());
        card.addFriendButton.performClick();
        // friendRequestSent turns true once the invitation is sent; the last request must name the
        // owner as friendId.
        until(activity, () -> card.friendRequestSent);
        assertEquals(owner.id, server.last("friend/invitation/send").str("friendId"));
    }

    @Test
    public void contributionRankingShowsTheRoomsGiversByScore_andOpensTheirProfile() {
        enterAs(owner);
        // The second user's 900 beats the owner's 50, so she must be listed above him.
        server.rooms().of(room.id).contributions.put(owner.id, 50L);
        server.rooms().of(room.id).contributions.put(olga.id, 900L);
        ContributionRankDialogs.ContributionDialog rank = new ContributionRankDialogs.ContributionDialog(activity, room.id);
        rank.show();
        // addressAdapter backs the pager, so its count of 3 counts pages, not givers.
        until(activity, () -> settle(rank.getDialog()) != null && rank.addressAdapter.getItemCount() == 3
                && shows(rank.getDialog(), "Olga"));
        assertEquals("USER_CONTRIBUTION", server.last("rank/list").str("type"));
        List<String> shown = texts(settle(rank.getDialog()));
        assertTrue(shown.indexOf("Olga") < shown.indexOf("Owner Otto"));

        // The pager's first child is its inner RecyclerView; the view at position 0 is the first
        // page, itself a list whose first row is the top giver.
        RecyclerView rows = (RecyclerView) ((RecyclerView) rank.addressPager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        rows.getChildAt(0).performClick();
        // Tapping that row starts UserDetailActivity, which Robolectric records as the next
        // started activity.
        assertEquals(UserDetailActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingAHomeRoomListTellsItsRows() {
        // The adapter holds one row parsed from JSON with only a base id and name; clearCache must
        // empty it and notify observers.
        room.adapter.RoomListAdapter rooms = new room.adapter.RoomListAdapter();
        rooms.setList(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"base\":{\"id\":\"r1\",\"name\":\"Otto's stage\"}}", app.room.model.RoomListItemBean.class)));
        // A one-element array, since the anonymous observer cannot change a local int.
        int[] changes = {0};
        rooms.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        rooms.clearCache();
        assertEquals(0, rooms.getItemCount());
        assertTrue(changes[0] > 0);
    }
}
