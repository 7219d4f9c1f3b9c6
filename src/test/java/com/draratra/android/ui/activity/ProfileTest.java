/*
 * Exercises the profile screens against the test server supplied by AccountTestSupport: reporting
 * a user, sending feedback, editing personal data (nickname, region, birthday, avatar), the album,
 * levels and medals. Most tests sign in a fresh user through signInMe, open an activity with
 * Robolectric, drive it by view id, then wait until the server's records or the screen show the
 * change. Refusal cases idle the main looper for a second and assert that the server received
 * nothing or that the screen stayed open. The turn and tapRightTitle helpers handle the date
 * wheels and the title bar's actions.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivityTest;
import com.draratra.android.http.api.UserInfoApi;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Accounts;
import server.Profiles;

/** Jobs #50 report, #51 personal data, #52 album, #53 levels, #54 medals, #94 feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestSupport {

    /**
     * Set by signInMe; each test that reads it must first call signInMe or openPersonalData.
     */
    private Accounts.User me;

    private void signInMe() {
        // Keeping the created record lets the tests watch its fields change as the server applies
        // each update.
        me = server.accounts().create("userId", null, "pass1234", "Me", "https://cdn.example/me.png");
        signIn(me);
    }

    @Test
    public void reportNeedsADescriptionAndSendsTheChosenReason() {
        signInMe();
        Accounts.User other = server.accounts().create("userId", null, "x", "Other", null);
        Activity activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("userId", other.id)).setup().get();
        // Gives the views real sizes, so the height check below shows the submit button is
        // actually drawn and not just present.
        MainActivityTest.layout(activity);
        View submit = activity.findViewById(R.id.cl_submit);
        assertTrue(submit.getHeight() > 0 && MainActivityTest.texts(submit).contains("Submit"));
        click(activity, R.id.cl_submit);
        // Runs a second of posted work, so a request, had the screen sent one, would already be at
        // the server before the emptiness check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(server.received().isEmpty());
        assertFalse(activity.isFinishing());

        // Taps row 2 of the reason list; the stored reason must be the third entry of the
        // report_type array, the one at the tapped index.
        tapInRow(activity.findViewById(R.id.rv_reason_list), 2, 0);
        type(activity, R.id.et_desc, "asks for money");
        click(activity, R.id.cl_submit);
        waitFor("the report", () -> !server.profiles().feedback.isEmpty());
        Profiles.Feedback f = server.profiles().feedback.get(0);
        assertEquals(activity.getResources().getStringArray(R.array.report_type)[2], f.reason);
        assertEquals(other.id, f.userId);
        assertEquals("asks for money", f.text);
        waitFor("the screen to close", activity::isFinishing);
    }

    /** Issue 48 #36: a report the server answers with false is not shown as sent. */
    @Test
    public void reportTheServerRefusesKeepsTheScreenOpen() {
        signInMe();
        Accounts.User other = server.accounts().create("userId", null, "x", "Other", null);
        // Makes the server answer user/feedback with false.
        server.on("user/feedback", c -> false);
        Activity activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("userId", other.id)).setup().get();
        type(activity, R.id.et_desc, "asks for money");
        click(activity, R.id.cl_submit);
        // Waits until the request has reached the server and repliesApplied holds, and only then
        // checks that the refusal kept the screen open.
        waitFor("the report", () -> server.last("user/feedback") != null && repliesApplied());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        // The success tip must not be shown for a report the server refused.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(activity.getString(R.string.tips_success)));
    }

    @Test
    public void feedbackSendsTypeTextAndContact() {
        signInMe();
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tapInRow(activity.findViewById(R.id.rv_problem_list), 1, 0);
        type(activity, R.id.et_desc, "the room froze");
        type(activity, R.id.et_contact, "me@example.com");
        click(activity, R.id.cl_submit);
        waitFor("the feedback", () -> !server.profiles().feedback.isEmpty());
        Profiles.Feedback f = server.profiles().feedback.get(0);
        // Row 1 must send element 1 of the feedback_type_id array as the type, the id entry at the
        // tapped index.
        assertEquals(activity.getResources().getStringArray(R.array.feedback_type_id)[1], f.type);
        assertEquals("me@example.com", f.contact);
        waitFor("the screen to close", activity::isFinishing);
    }

    /** Issue 48 #36, the same fault in FeedbackActivity: feedback the server answers with false is not shown as sent. */
    @Test
    public void feedbackTheServerRefusesKeepsTheScreenOpen() {
        signInMe();
        server.on("user/feedback", c -> false);
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tapInRow(activity.findViewById(R.id.rv_problem_list), 1, 0);
        type(activity, R.id.et_desc, "the room froze");
        click(activity, R.id.cl_submit);
        waitFor("the feedback", () -> server.last("user/feedback") != null && repliesApplied());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(activity.getString(R.string.tips_success)));
    }

    @Test
    public void nicknameIsCheckedThenSavedAndShownOnTheProfile() {
        signInMe();
        // Seeds the local user model with the server's name and avatar, so the later check can see
        // it move to the new name.
        UserModel model = UserModelManager.getInstance().getUserModel();
        model.userName = me.nickname;
        model.userAvatar = me.avatar;
        UserModelManager.getInstance().setUserModel(model);
        UserInfoApi.Bean bean = new UserInfoApi.Bean();
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class,
                new Intent().putExtra("userId", me.id).putExtra("userInfoBean", bean)).setup().get();

        click(activity, R.id.sb_person_data_name);
        TextView input = ShadowDialog.getLatestDialog().findViewById(R.id.tv_input_message);
        // Two invalid names go first, an empty one and a 31-character one; neither may send a
        // request, and the row must keep showing Me.
        input.setText("");
        confirm();
        input.setText("x".repeat(31));
        confirm();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(server.received().isEmpty());
        assertEquals("Me", activity.nameBar.getRightText().toString());

        input.setText("New Name");
        confirm();
        waitFor("the new nickname", () -> "New Name".equals(me.nickname));
        // Besides the server record, the saved name must also reach the local UserModel.
        waitFor("the local profile", () -> "New Name".equals(UserModelManager.getInstance().getUserModel().userName));
        assertEquals("New Name", activity.nameBar.getRightText().toString());
    }

    @Test
    public void albumListsPhotosAndDeletesOne() {
        signInMe();
        server.profiles().addPhoto(me.id, "https://cdn.example/a.png", null, null, null);
        server.profiles().addPhoto(me.id, "https://cdn.example/b.png", null, null, null);
        AlbumDetailActivity activity = Robolectric.buildActivity(AlbumDetailActivity.class,
                new Intent().putExtra("intent_key_in_user_id", me.id)).setup().get();
        // Two photos and the add tile.
        waitFor("the album", () -> activity.albumAdapter.getCount() == 3);

        // The right title must read the delete string; tapping it switches the album into delete
        // mode.
        tapRightTitle(activity, R.id.tb_guild, activity.getString(R.string.delete));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // laidOut makes sure the view holder at position 0 exists; the delete mark must be shown
        // with a size and an image, not merely be in the tree.
        android.widget.ImageView mark = laidOut(activity.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0 && mark.getDrawable() != null);
        tapInRow(activity.recyclerView, 0, R.id.iv_delete);
        // Answers the confirmation that tapping the delete mark opens.
        confirm();
        waitFor("the delete", () -> server.profiles().album(me.id).size() == 1);
        // After the reload one photo is left, plus the add tile, making two.
        waitFor("the reload", () -> activity.albumAdapter.getCount() == 2);
        // The first photo was the one removed, so b.png is now the first entry.
        assertEquals("https://cdn.example/b.png", server.profiles().album(me.id).get(0).imgUrl);
    }

    @Test
    public void levelsShowTheServersTable() {
        signInMe();
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class,
                new Intent().putExtra("userId", me.id)).setup().get();
        // The first frame lays the pager out, which adds the level pages.
        MainActivityTest.layout(activity);
        // Level 0 of 0 to 10: the next level starts at the value the server's table gives.
        waitFor("the level table", () -> "1000".equals(activity.wealthFragment.nextLevelNumber.getText().toString()));
        assertEquals("LV.0", activity.wealthFragment.levelText.getText().toString());
    }

    @Test
    public void wearingAMedalSavesItAndTheProfileShowsIt() {
        signInMe();
        MyHonorActivity activity = Robolectric.buildActivity(MyHonorActivity.class).setup().get();
        // One row must appear for each starter medal the server seeds.
        waitFor("the medals", () -> activity.medalAdapter.getCount() == Profiles.STARTER_MEDALS.length);
        // Ticking the box in row 1 selects the second medal; it is sent only by the save below.
        tapInRow(activity.medalList, 1, R.id.select_checkbox);
        tapRightTitle(activity, R.id.tb_honor, activity.getString(R.string.save));
        waitFor("the worn medal", () -> server.profiles().medals(me.id).get(1).isUseProps);
        // Only the tapped medal is worn; medal 0 stays off.
        assertFalse(server.profiles().medals(me.id).get(0).isUseProps);
    }

    @Test
    public void regionIsPickedFromTheMenuAndSaved() {
        PersonalDataActivity activity = openPersonalData();
        click(activity, R.id.sb_person_country);
        // Menu item 1 must map to the region code AE.
        chooseMenuItem(1);
        waitFor("the new region", () -> "AE".equals(me.countryCode));
        waitFor("the region row", () -> "AE".equals(activity.countryBar.getRightText().toString()));
    }

    @Test
    public void birthdayPickedOnTheWheelsIsSaved() {
        PersonalDataActivity activity = openPersonalData();
        click(activity, R.id.sb_person_birthday);
        // Runs pending main-thread work so the date dialog is shown before it is fetched.
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The year wheel's first row is expected to be 100 years before the current year on the
        // China-locale calendar, so 1995 sits at position 1995 minus that first year.
        int firstYear = java.util.Calendar.getInstance(java.util.Locale.CHINA).get(java.util.Calendar.YEAR) - 100;
        turn(dialog, R.id.rv_date_year, 1995 - firstYear);
        // Wheel positions are zero-based: month 2 is March and day 6 is the 7th, giving
        // 1995-03-07.
        turn(dialog, R.id.rv_date_month, 2);
        turn(dialog, R.id.rv_date_day, 6);
        // A RecyclerView scroll takes effect on the next layout, so the dialog is laid out before
        // confirm reads the wheels.
        MainActivityTest.layout(dialog.getWindow().getDecorView());
        confirm();
        waitFor("the birthday", () -> "1995-03-07".equals(me.birthday));
        waitFor("the birthday row", () -> "1995-03-07".equals(activity.birthdayBar.getRightText().toString()));
    }

    @Test
    public void failedAvatarUploadClosesTheProgressAndSaysSo() {
        PersonalDataActivity activity = openPersonalData();
        // a crop result storage can't read (a folder), so the upload fails
        java.io.File crop = new java.io.File(activity.getCacheDir(), "crop.png");
        // mkdirs makes crop.png a directory, and the assertion guards that it was created.
        assertTrue(crop.mkdirs());
        // Hands the screen a successful crop result pointing at that directory, as the crop screen
        // would return it.
        activity.onActivityResult(com.yalantis.ucrop.UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, android.net.Uri.fromFile(crop)));
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The toast text is read through the toastText helper from RoomEntryManagerTest.
        waitFor("the failure told", () -> "Avatar upload failed, please try again".equals(app.core.RoomEntryManagerTest.toastText()));
        waitFor("the progress closed", () -> !progress.isShowing());
        // The failed upload must not lead to a profile update request.
        assertEquals(null, server.last("user/update"));
    }

    private PersonalDataActivity openPersonalData() {
        signInMe();
        return Robolectric.buildActivity(PersonalDataActivity.class, new Intent().putExtra("userId", me.id)
                .putExtra("userInfoBean", new UserInfoApi.Bean())).setup().get();
    }

    /** Turns a picker wheel until the row at this position sits in its middle. */
    private static void turn(android.app.Dialog dialog, int wheel, int position) {
        // scrollToPositionWithOffset only records the target; the wheel moves on its next layout,
        // which is why the caller lays the dialog out before confirming.
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(wheel);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /** Taps the title bar's right title, which shows this text. */
    private static void tapRightTitle(Activity activity, int bar, String text) {
        TextView right = ((com.hjq.bar.TitleBar) activity.findViewById(bar)).getRightView();
        // Checks the label first, so a wrong button fails the test instead of being tapped.
        assertEquals(text, right.getText().toString());
        right.performClick();
    }
}
