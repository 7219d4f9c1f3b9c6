/*
 * Walks the family screens against the server state the test builds directly. Each test makes
 * families with owners, members and applications, starts a screen with familyId and familyRole
 * extras, and taps views. It then polls with until() until the server records or the screen's
 * texts show the result. setUp creates three users, stores the first one's token in MMKV and
 * installs a proxy ContextProvider in AppHolder; tearDown removes it again. The tests cover
 * entering from the user centre, joining, leaving, unlocking and dismissing the group chat,
 * creating and editing, and the ranking, rules and level pages. They also cover member roles,
 * applications, a taken name, a full family and leader-only editing.
 */
package com.draratra.module.family;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static com.draratra.android.attach.MainActivityTest.untilAndAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.attach.MainActivity;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.module.family.viewmodel.FamilyViewmodel;
import com.draratra.module.family.view.CreateFamilyActivity;
import com.draratra.module.family.view.FamilyChatSettingActivity;
import com.draratra.module.family.view.FamilyLevelInfoActivity;
import com.draratra.module.family.view.FamilyMainActivity;
import com.draratra.module.family.view.FamilyMemberActivity;
import com.draratra.module.family.view.FamilyMsgActivity;
import com.draratra.module.family.view.FamilyRankActivity;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.common.AppConstants;
import app.core.AppHolder;
import app.core.ContextProvider;
import app.family.databinding.ActivityFamilyRankBindingImpl;
import app.family.databinding.CreateFamilyBindingImpl;
import app.family.databinding.FamilyDetailBinding;
import app.main.ui.UserCenterBinding;
import app.moment.MomentManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import server.Accounts.User;
import server.Families;
import server.Families.Family;

/** The family jobs (#77-#84) through their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest extends AccountTestSupport {

    /**
     * The signed-in user in every test; olga and max are the other owners or members.
     */
    private User me;
    private User olga;
    private User max;

    @Before
    public void setUp() throws Exception {
        me = server.accounts().create("phone", "+100", "pw", "Me Myself", "");
        olga = server.accounts().create("phone", "+200", "pw", "Olga", "");
        max = server.accounts().create("phone", "+300", "pw", "Max", "");
        // Stores my issued token under app_token, so the screens' requests run as me.
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(me));
        // The family screens read the user id through this static provider. tearDown resets it to
        // null so it cannot carry into other tests.
        AppHolder.contextProvider = (provider(me.id));
    }

    @After
    public void tearDown() {
        AppHolder.contextProvider = (null);
    }

    /** What the app's provider (AppProviderImpl, not in the build yet) gives the family screens. */
    @SuppressWarnings("unchecked")
    private static ContextProvider provider(String userId) {
        // A dynamic proxy that answers by method name. getUserId gives the id, and
        // getSupportedRange gives the pair (0, 0). uploadFile passes its two strings and both
        // callbacks to MomentManager.upload, so a picked photo really uploads. Every other method
        // returns null.
        return (ContextProvider) Proxy.newProxyInstance(FamilyJobsTest.class.getClassLoader(),
                new Class<?>[]{ContextProvider.class}, (p, m, args) -> {
                    switch (m.getName()) {
                        case "getUserId": return userId;
                        case "getSupportedRange": return new Pair<>(0, 0);
                        case "uploadFile":
                            new MomentManager().upload((String) args[0], (String) args[1],
                                    (Function1<String, Unit>) args[2], (kotlin.jvm.functions.Function2<Integer, String, Unit>) args[3]);
                            return null;
                        default: return null;
                    }
                });
    }

    /**
     * The familyId and role extras go in only when a familyId is given. The activity is set up and
     * made visible before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, String familyId, String role) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        if (familyId != null) {
            intent.putExtra("familyId", familyId).putExtra("familyRole", role);
        }
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void tap(Activity a, View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttles
        v.performClick();
        // Drains the main looper after the click, so the tap's posted work runs before the
        // caller's next check.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls until a row showing the text is attached, then returns the view with the given id
     * inside that row.
     */
    private static View row(Activity a, RecyclerView list, String text, int id) {
        until(a, () -> rowOf(list, text) != null);
        return rowOf(list, text).findViewById(id);
    }

    /**
     * Only attached children are searched, so a row that is not laid out reads as missing.
     * findViewsWithText matches text that contains the given string, ignoring case.
     */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            child.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Waits for an AlertDialog and clicks the list item whose text equals the label exactly. It
     * throws "no <label>" when no item matches.
     */
    private static void chooseItem(Activity a, String text) {
        until(a, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(items.getItemAtPosition(i))) {
                Shadows.shadowOf(items).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private Family family(User owner, String name, User... members) {
        // Each family starts with the notice "Welcome all" and an empty avatar string, and each
        // extra user is added with the MEMBER role.
        Family f = server.families().create(owner.id, name, "Welcome all", "");
        for (User u : members) {
            f.members.put(u.id, Families.MEMBER);
        }
        return f;
    }

    @Test
    public void userCentreOpensTheRankingWithoutAFamilyAndMyFamilyWithOne() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Tab 3 brings up the user centre fragment whose binding is found below.
        a.selectTab(3);
        until(a, () -> texts(a).contains("Me Myself"));
        UserCenterBinding centre = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.draratra.main.view.UserCenterFragment) {
                centre = (UserCenterBinding) ((com.draratra.main.view.UserCenterFragment) f).getBinding();
            }
        }
        // Without a family, tapping bioText starts the family ranking action.
        tap(a, centre.bioText);
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.module.family.ranking", Shadows.shadowOf(a).getNextStartedActivity().getAction());

        // This family is made after the first tap, so the user centre has to look it up again
        // before the next tap leads to it.
        Family mine = family(me, "Night Owls");
        View family = centre.bioText;
        until(a, () -> { // taps again while the first family lookup is still finishing
            tap(a, family);
            return Shadows.shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.module.family.main", next.getAction());
        assertEquals(mine.id, next.getStringExtra("familyId"));
    }

    @Test
    public void familyPageShowsTheFamilyAndATouristAppliesToJoin() {
        Family f = family(olga, "Night Owls", max);
        FamilyMainActivity a = start(FamilyMainActivity.class, f.id, null);
        until(a, () -> texts(a).contains("Night Owls") && texts(a).contains("Welcome all"));
        assertTrue(texts(a).contains("ID:" + f.account));
        FamilyDetailBinding b = (FamilyDetailBinding) a.getBinding();
        // Two member rows: the owner olga and max.
        until(a, () -> b.actionButton.isShown() && b.membersList.getChildCount() == 2);
        tap(a, b.actionButton);
        // Success means the server holds my application and the "Successful" toast has appeared.
        until(a, () -> f.applications.containsValue(me.id) && "Successful".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMemberLeavesAndTheLeaderUnlocksOpensAndDismissesTheGroupChat() {
        // As a plain member, tapping the title view leaves the family, and the screen then
        // finishes.
        Family f = family(olga, "Night Owls", me);
        FamilyMainActivity a = start(FamilyMainActivity.class, f.id, null);
        FamilyDetailBinding b = (FamilyDetailBinding) a.getBinding();
        until(a, () -> b.titleView.isShown());
        tap(a, b.titleView);
        until(a, a::isFinishing);
        assertFalse(f.members.containsKey(me.id));

        Family mine = family(me, "Larks");
        // 1500 coins before the unlock; the 500 left afterwards shows that it cost 1000.
        server.home().setCoins(me.id, 1500);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login(me.id, "sig", null); // as the home signs in to IM
        FamilyMainActivity leader = start(FamilyMainActivity.class, mine.id, null);
        FamilyDetailBinding lb = (FamilyDetailBinding) leader.getBinding();
        // Waits until the level 1 rules have been requested and the action image is enabled before
        // tapping it.
        until(leader, () -> server.last("family/rules/1") != null && lb.actionImage.isEnabled());
        tap(leader, lb.actionImage);
        // The unlock dialog is a fragment tagged "unlock". Its Dialog exists only once the
        // fragment has run, hence the second wait before tapping submit.
        until(leader, () -> leader.getSupportFragmentManager().findFragmentByTag("unlock") != null);
        family.unlock.CommonUnlockDialog unlock = (family.unlock.CommonUnlockDialog)
                leader.getSupportFragmentManager().findFragmentByTag("unlock");
        until(leader, () -> unlock.getDialog() != null);
        tap(leader, unlock.requireDialog().findViewById(R.id.id_submit));
        FamilyViewmodel model = new androidx.lifecycle.ViewModelProvider(leader).get(FamilyViewmodel.class);
        until(leader, () -> mine.groupId != null && !model.getNeedInputFamilyName().get()); // the app's answer, not only the server's
        assertEquals(500, server.home().coins(me.id));

        // The chat now opens in the family's IM group; its settings dismiss it.
        tap(leader, lb.actionImage);
        Intent open = Shadows.shadowOf(leader).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), leader.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, open).setup().visible().get();
        // The chat opens on the family's IM group id and shows the family's name.
        assertEquals(mine.groupId, chat.chatId);
        assertTrue(texts(chat).contains("Larks"));
        chat.settingsView.performClick();
        Intent settings = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(FamilyChatSettingActivity.class.getName(), leader.getPackageManager().resolveActivity(settings, 0).activityInfo.name);
        // Confirming the dismiss in the settings clears the group id on the server and also
        // finishes the open chat.
        dismissChat(Robolectric.buildActivity(FamilyChatSettingActivity.class, settings).setup().visible().get());
        assertNull(mine.groupId);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void creatingIsFreeAtTheLevelTheServerLetsCreateForFree() {
        // Puts me at the level at which the server lets a family be created for free.
        me.level = server.families().freeLevel;
        AppHolder.contextProvider = new app.common.AppProviderImpl(); // the start's, which keeps the level my profile showed
        signInAs(me);
        try {
            // Opening my own profile first lets the provider keep my level. The create screen then
            // offers plain "Create" with no price.
            UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class,
                    new Intent().putExtra("userId", me.id)).setup().visible().get();
            until(profile, () -> texts(profile).contains("Me Myself"));
            CreateFamilyActivity a = start(CreateFamilyActivity.class, null, null);
            untilAndAfter(a, () -> server.last("family/rules/0") != null);
            assertTrue(texts(a).toString(), texts(a).contains("Create"));
        } finally {
            // Resets the static unreadRideCount even when an assertion fails, since static fields
            // live on across tests.
            app.common.AppConstants.unreadRideCount = 0;
        }
    }

    /** With 5000 coins, fills the create form (a picked photo, the name and notice) and taps create. */
    private CreateFamilyActivity create(String name, String notice) throws Exception {
        // 5000 coins covers the 3000 price shown on the button. After creating, 2000 must remain.
        server.home().setCoins(me.id, 5000);
        CreateFamilyActivity a = start(CreateFamilyActivity.class, null, null);
        CreateFamilyBindingImpl b = (CreateFamilyBindingImpl) a.getBinding();
        until(a, () -> texts(a).contains("Create (3000 coins)"));
        // A small temporary .png file serves as the picked photo. Its path comes back as the
        // imageList result of the picker that the avatar tap starts for a result.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        b.avatarView.performClick();
        Intent asked = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", paths));
        b.nameInput.setText(name);
        b.noticeInput.setText(notice);
        com.draratra.android.attach.MainActivityTest.touch(b.submitButton); // the word a user taps
        return a;
    }

    @Test
    public void createAFamilyForItsPriceThenEditIt() throws Exception {
        CreateFamilyActivity a = create("Night Owls", "We sing at night");
        // Creation closes the screen. The server's family carries the name, the notice and an
        // uploaded avatar still ending in .png.
        until(a, a::isFinishing);
        Family f = server.families().of(me.id);
        assertEquals("Night Owls", f.name);
        assertEquals("We sing at night", f.notice);
        assertTrue(f.avatar, f.avatar.endsWith(".png"));
        assertEquals(2000, server.home().coins(me.id));

        // Started with the familyId, the same screen edits the family and labels its button Save.
        CreateFamilyActivity edit = start(CreateFamilyActivity.class, f.id, null);
        CreateFamilyBindingImpl e = (CreateFamilyBindingImpl) edit.getBinding();
        until(edit, () -> "Night Owls".contentEquals(e.nameInput.getText()) && texts(edit).contains("Save"));
        // An empty notice is refused with the input tips toast, and the button and notice field
        // stay enabled.
        e.noticeInput.setText("");
        tap(edit, e.actionContainer);
        until(edit, () -> edit.getString(R.string.input_content_tips).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(e.actionContainer.isEnabled() && e.noticeInput.isEnabled());
        e.noticeInput.setText("Owls only");
        tap(edit, e.actionContainer);
        until(edit, edit::isFinishing);
        assertEquals("Owls only", f.notice);
    }

    @Test
    public void rankingListsFamiliesByExperienceAndOffersToCreateOne() {
        // Owners alternate between olga and max. Members are cleared, and balance holds each
        // family's experience: Owls 900, Larks 500, Hawks 100, Doves 50.
        String[] names = {"Larks", "Owls", "Hawks", "Doves"};
        long[] exp = {500, 900, 100, 50};
        Family[] fs = new Family[4];
        for (int i = 0; i < 4; i++) {
            fs[i] = family(i % 2 == 0 ? olga : max, names[i]);
            fs[i].members.clear();
            fs[i].balance = exp[i];
        }
        FamilyRankActivity a = start(FamilyRankActivity.class, null, null);
        until(a, () -> texts(a).contains("Owls") && texts(a).contains("Larks") && texts(a).contains("Hawks")
                && texts(a).contains("Doves"));
        assertTrue(texts(a).contains("4"));
        ActivityFamilyRankBindingImpl b = (ActivityFamilyRankBindingImpl) a.getBinding();
        // Waits for the create offer, which is tapped at the end to start CreateFamilyActivity.
        until(a, () -> b.constraintLayout.isShown());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        until(a, () -> rowOf(list, "Doves") != null);
        // Doves has the least experience. Its row opens the family page with its own id.
        tap(a, rowOf(list, "Doves"));
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.module.family.main", next.getAction());
        assertEquals(fs[3].id, next.getStringExtra("familyId"));
        tap(a, b.constraintLayout);
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CreateFamilyActivity.class.getName(),
                Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankingsRuleButtonOpensTheFamilyRulePageOnTheWebSite() {
        FamilyRankActivity a = start(FamilyRankActivity.class, null, null);
        // The image view is the rule button. Its URL must start with the web base URL's
        // family-rule page; the language value is left open.
        tap(a, ((ActivityFamilyRankBindingImpl) a.getBinding()).imageView);
        until(a, () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        String url = Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith(AppConstants.webBaseUrl + "/family-rule?appLanguage="));
    }

    @Test
    public void levelTableShowsEachLevelsRewards() {
        FamilyLevelInfoActivity a = start(FamilyLevelInfoActivity.class, null, null);
        // The first tab shows 10 members and 1 administrator, and the tab at index 3 shows 50 and
        // 4.
        until(a, () -> texts(a).contains("10 Member") && texts(a).contains("1 Administrator"));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.id_tab_layout);
        // One tab per entry in Families.LEVELS.
        assertEquals(Families.LEVELS.length, tabs.getTabCount());
        tabs.selectTab(tabs.getTabAt(3));
        until(a, () -> texts(a).contains("50 Member") && texts(a).contains("4 Administrator"));
    }

    @Test
    public void theLeaderMakesAManagerAndRemovesAMember() {
        Family f = family(me, "Night Owls", olga, max);
        // Started with the role "Owner", so each row's settings icon offers the leader's actions.
        FamilyMemberActivity a = start(FamilyMemberActivity.class, f.id, "Owner");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        tap(a, row(a, list, "Olga", R.id.iv_adapter_family_member_setting));
        // The settings icon opens an AlertDialog list, and chooseItem picks the action by its
        // exact label.
        chooseItem(a, "Make manager");
        until(a, () -> Families.MANAGER.equals(f.members.get(olga.id)));
        tap(a, row(a, list, "Max", R.id.iv_adapter_family_member_setting));
        chooseItem(a, "Remove from family");
        // The removed member must leave both the server record and the list.
        until(a, () -> !f.members.containsKey(max.id) && rowOf(list, "Max") == null);
    }

    @Test
    public void theLeaderAgreesToOneApplicationAndRejectsAnother() {
        Family f = family(me, "Night Owls");
        // Two pending applications. A row's submit button agrees and its cancel button rejects,
        // and each removes the row.
        server.families().apply(f, olga.id);
        server.families().apply(f, max.id);
        FamilyMsgActivity a = start(FamilyMsgActivity.class, f.id, null);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        tap(a, row(a, list, "Olga", R.id.id_submit));
        until(a, () -> f.members.containsKey(olga.id) && rowOf(list, "Olga") == null);
        tap(a, row(a, list, "Max", R.id.id_cancel));
        until(a, () -> f.applications.isEmpty() && rowOf(list, "Max") == null);
        // The rejected application must not make max a member.
        assertFalse(f.members.containsKey(max.id));
    }

    @Test
    public void chatSettingsListTheMembersAndTheLeaderDismissesTheChat() {
        Family f = family(me, "Night Owls", olga);
        // A group id of the form group_FAMILY plus the family id is set by hand, so the settings
        // screen has a chat to dismiss.
        f.groupId = "group_FAMILY" + f.id;
        FamilyChatSettingActivity a = start(FamilyChatSettingActivity.class, f.id, null);
        // Two members out of a cap of 10.
        until(a, () -> texts(a).contains("Olga") && texts(a).contains("Members: 2/10"));
        dismissChat(a);
        assertNull(f.groupId);
    }

    @Test
    public void chatSettingsWithoutAFamilyLookItUpOnce() {
        // With no familyId extra, the screen must look my family up with exactly one
        // family/homepage/info request. untilAndAfter lets later work run before the count is
        // taken.
        FamilyChatSettingActivity a = start(FamilyChatSettingActivity.class, null, null);
        untilAndAfter(a, () -> server.last("family/homepage/info") != null);
        assertEquals(1, server.received().stream().filter(c -> c.path.equals("family/homepage/info")).count());
    }

    /** Taps "Dismiss group chat" on the chat settings and confirms; returns once the screen closes. */
    private static void dismissChat(FamilyChatSettingActivity a) {
        // Finds the dismiss button by its text, taps it, then confirms with the AlertDialog's
        // positive button.
        until(a, () -> texts(a).contains("Dismiss group chat"));
        ArrayList<View> dismiss = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(dismiss, "Dismiss group chat", View.FIND_VIEWS_WITH_TEXT);
        tap(a, dismiss.get(0));
        until(a, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(a, a::isFinishing);
    }

    @Test
    public void aTakenNameIsRefusedAndNothingIsCharged() throws Exception {
        family(olga, "Night Owls");
        // The new name differs from the taken one only in letter case. The refusal must still
        // come, with no family for me, all 5000 coins left and the screen open.
        CreateFamilyActivity a = create("night owls", "Copycats");
        until(a, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("This family name is taken"));
        assertNull(server.families().of(me.id));
        assertEquals(5000, server.home().coins(me.id));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aFullFamilyTakesNoApplication() {
        Family f = family(olga, "Night Owls");
        // Adds maxMembers − 1 new users to the owner, which fills the family. My application must
        // then be refused with "This family is full".
        for (int i = 0; i < f.maxMembers() - 1; i++) {
            f.members.put(server.accounts().create("phone", "+90" + i, "pw", "U" + i, "").id, Families.MEMBER);
        }
        FamilyMainActivity a = start(FamilyMainActivity.class, f.id, null);
        FamilyDetailBinding b = (FamilyDetailBinding) a.getBinding();
        until(a, () -> b.actionButton.isShown());
        tap(a, b.actionButton);
        until(a, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("This family is full"));
        assertTrue(f.applications.isEmpty());
    }

    @Test
    public void onlyTheLeaderEditsTheFamily() {
        Family f = family(olga, "Night Owls");
        f.members.put(me.id, Families.MANAGER);
        FamilyMainActivity main = start(FamilyMainActivity.class, f.id, null);
        FamilyDetailBinding mb = (FamilyDetailBinding) main.getBinding();
        until(main, () -> mb.memberIcon.isShown());
        tap(main, mb.memberIcon);
        until(main, () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        CreateFamilyActivity edit = Robolectric.buildActivity(CreateFamilyActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().visible().get();
        CreateFamilyBindingImpl e = (CreateFamilyBindingImpl) edit.getBinding();
        until(edit, () -> "Night Owls".contentEquals(e.nameInput.getText()));
        e.noticeInput.setText("Managers rule");
        tap(edit, e.actionContainer);
        until(edit, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Only the family leader"));
        assertEquals("Welcome all", f.notice);
        assertFalse(edit.isFinishing());
    }
}
