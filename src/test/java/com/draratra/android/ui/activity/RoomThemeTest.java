/*
 * Exercises room themes: wearing a store theme, uploading a custom image as a paid theme, wearing
 * that theme from the mine tab, and the upload screen's refusals. Each test signs in a room owner
 * with a chosen coin balance. The theme screen's pager holds the store tab at position 0 and the
 * mine tab at position 1. The upload screen is built from the intent that the theme screen's title
 * bar starts, and an image reaches it as a picker result. The checks are the coin balance, the
 * room's Rooms.State and the theme/customize request the server recorded.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.draratra.android.R;
import com.draratra.android.ui.fragment.ThemeDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import analytics2.AnalyticsManager;
import analytics2.UmengAmplitudeTracker;
import server.Rooms;
import server.RoomSettingsRoutes;
import server.Wallets;

/** Job #40: room themes (store, mine, custom upload, preview). */
@RunWith(RobolectricTestRunner.class)
public class RoomThemeTest extends RoomSettingsSupport {

    /** Signs the owner of a room in, with analytics set up as the app's start does. */
    private void ownRoom(long coins) {
        ownRoom();
        // The AnalyticsManager singleton gets its tracker before any screen is opened.
        AnalyticsManager analytics = new AnalyticsManager();
        analytics.setTracker(new UmengAmplitudeTracker());
        AnalyticsManager.Companion.setInstance(analytics);
        // The balance is set after ownRoom, because the owner's id exists only from then on.
        server.home().setCoins(owner.id, coins);
    }

    private RoomThemeActivity openThemes() {
        return Robolectric.buildActivity(RoomThemeActivity.class, intent(RoomThemeActivity.class)).setup().get();
    }

    private static ThemeDetailFragment tab(RoomThemeActivity themes, int position) {
        // The fragment is fetched by index from the fragment manager after its page is selected.
        // This relies on the manager's list following the pager's order.
        themes.viewPager.setCurrentItem(position);
        return (ThemeDetailFragment) themes.getSupportFragmentManager().getFragments().get(position);
    }

    /** The upload screen, opened from the theme screen's title bar. */
    private RoomThemeUploadActivity openUpload() {
        RoomThemeActivity themes = openThemes();
        // A null view stands in for the tap on the title bar's right button. The intent that this
        // tap starts is used to build the upload screen, so the upload screen gets the extras the
        // theme screen gave it.
        themes.onRightClick(null);
        Intent next = shadowOf(themes).getNextStartedActivity();
        RoomThemeUploadActivity upload = Robolectric.buildActivity(RoomThemeUploadActivity.class, next).setup().get();
        // The upload screen loads the balance asynchronously. The wait compares the screen's
        // string with the server's coin count, for example "8100" for 8100 coins.
        waitFor("the balance", () -> String.valueOf(server.home().coins(owner.id)).equals(upload.balance));
        return upload;
    }

    /** Picks an image as the image picker returns it; the preview opens. */
    private void pickImage(RoomThemeUploadActivity upload) throws Exception {
        // The media permissions are granted first, so the upload tap goes on to start the picker
        // for a result, which the next lines read.
        shadowOf(upload.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        click(upload, R.id.tv_theme_upload);
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("theme", ".png");
        // Three bytes are enough here: only the file's path travels back, in a list under
        // ImageSelectActivity.PICTURE_KEY.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(List.of(image.getPath()));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelectActivity.PICTURE_KEY, picked));
        // Once the result arrives, the screen keeps the path and starts the preview screen, whose
        // class name is compared below.
        assertEquals(image.getPath(), upload.localImagePath);
        assertEquals("com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomPreviewActivity", nextStarted(upload));
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view). */
    static String toastText() {
        // Idling the main looper first lets a posted toast be shown before the latest toast is
        // read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Searches the toast's view depth-first. It returns the first TextView text, or the first
     * non-empty text found in a group's children. It returns null for any other view and for a
     * group with no text.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The loop runs only for a ViewGroup. An empty text from one child does not end the
        // search; the next child is tried.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void storeThemeIsUsedAndAnUploadedThemeJoinsMine() throws Exception {
        // Starting with the custom price plus 100 means exactly 100 coins should remain after the
        // upload, as checked later.
        ownRoom(RoomSettingsRoutes.CUSTOM_THEME_PRICE + 100);
        RoomThemeActivity themes = openThemes();
        ThemeDetailFragment store = tab(themes, 0);
        waitFor("the store themes", () -> store.themeAdapter.getCount() > 0);
        // Looks up, on the server, the merchandise behind the first product of the first store
        // item. This lets its id and content URL be compared with the room state once the theme is
        // worn.
        Wallets.Merchandise first = server.wallets().merchandise(store.themeAdapter.getItem(0).products.get(0).base.id);
        tapAndConfirm(store.storeList, 0, R.id.iv_theme);
        Rooms.State state = server.rooms().of(room.id);
        waitFor("the store theme in use", () -> first.id.equals(state.themeId));
        assertEquals(first.contentUrl, state.themeUrl);

        RoomThemeUploadActivity upload = openUpload();
        pickImage(upload);
        click(upload, R.id.tv_theme_submit);
        // The upload screen finishing marks the upload as saved, so the balance and the owner's
        // theme list can be read after this point.
        waitFor("the upload saved", upload::isFinishing);
        assertEquals(100, server.home().coins(owner.id));
        Rooms.Theme mine = server.rooms().themes.get(owner.id).get(0);
        // The saved theme's background must be exactly the themeUrl that the customize request
        // carried.
        assertEquals(server.last("room/theme/customize").str("themeUrl"), mine.roomBgImgUrl);

        // A new theme screen is opened and its mine tab selected. Its list should then hold the
        // one uploaded theme.
        ThemeDetailFragment mineTab = tab(openThemes(), 1);
        waitFor("my themes", () -> mineTab.mineAdapter.getCount() == 1);
        tapAndConfirm(mineTab.storeList, 0, R.id.iv_theme);
        waitFor("my theme in use", () -> mine.id.equals(state.themeId));
        // The list item's giftStatus changes to "WEARING" only after the list is refreshed, so it
        // is polled separately from the server state.
        waitFor("the list marks it in use", () -> "WEARING".equals(mineTab.mineAdapter.getItem(0).giftStatus));
    }

    @Test
    public void uploadNeedsAnImageAndEnoughCoins() throws Exception {
        ownRoom(10);
        RoomThemeUploadActivity upload = openUpload();
        assertEquals("8000", ((TextView) upload.findViewById(R.id.tv_theme_submit)).getText().toString());
        // With no image picked, the submit tap is refused with a toast.
        click(upload, R.id.tv_theme_submit);
        assertEquals("Please upload the theme first", toastText());

        pickImage(upload);
        click(upload, R.id.tv_theme_submit);
        assertEquals(upload.getString(R.string.insufficient_balance), toastText());
        // Three more seconds on the main looper give any delayed request time to go out. Then the
        // test checks that no customize request reached the server, the 10 coins are untouched and
        // the screen stays open.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(server.last("room/theme/customize"));
        assertEquals(10, server.home().coins(owner.id));
        assertFalse(upload.isFinishing());
    }
}
