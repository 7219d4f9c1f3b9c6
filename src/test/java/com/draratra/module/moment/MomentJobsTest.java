/*
 * Drives the moments feature through real activities under Robolectric: the feed on the main
 * screen's moments tab, a moment's detail with its comments, the publish screen with its image
 * grid, the row option sheet (hide, report, delete), a profile's moments page and the notification
 * screen. Each test seeds users and posts on server, taps views, then polls with until until the
 * server's records or the on-screen texts change. next turns the intent a screen queued into a
 * built activity, dialog finds a shown DialogFragment by tag through nested fragment managers, and
 * the two find helpers walk view trees by type or by text. setUp must run before any screen is
 * built, and tearDown undoes the quota a test lowers.
 */
package com.draratra.module.moment;

import static com.draratra.android.attach.MainActivityTest.layout;
import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.until;
import static com.draratra.android.attach.MainActivityTest.untilAndAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.UserDetailActivity;
import com.draratra.module.moment.adapter.CommentAdapter;
import com.draratra.module.moment.view.PublishMomentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.moment.BlockedMomentStore;
import app.moment.MomentSettings;
import server.Accounts;
import server.Moments;

/** The moment jobs (#72-#76) from the moments tab of MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest extends AccountTestSupport {

    /**
     * The logged-in author; other writes the moments that the feed shows under the name Olga.
     */
    private Accounts.User me;
    private Accounts.User other;
    private final List<Activity> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The one-second click guard of the publish and notification buttons is a static map that outlives a
        // test: an earlier test's click would hold the button.
        java.lang.reflect.Field clicks = com.draratra.support.sources.utils.exts.ViewExtsKt.class.getDeclaredField("lastClickTimes");
        // The map is a static field of the Kotlin file class, so it is made accessible and read
        // with get(null), which needs no instance.
        clicks.setAccessible(true);
        ((java.util.Map<?, ?>) clicks.get(null)).clear();
        // The password given here must match the one passed to logIn below; the distinct numbers
        // keep the two accounts apart.
        me = server.accounts().create("phone", "100", "password1", "Me Myself", "");
        other = server.accounts().create("phone", "200", "pw", "Olga", "");
        logIn(me, "password1"); // the moment screens know their own author from what the login saves
    }

    @After
    public void tearDown() {
        // publishKeepsItsRules sets the static quota to 0, and without this reset to 5 every later
        // test in the same JVM would be refused a publish.
        Moments.dailyQuota = 5;
    }

    /** MainActivity on its moments tab, showing the newest moments. */
    private MainActivity momentsTab() {
        // setup() runs create through resume and visible() attaches the window, so views get laid
        // out and take clicks.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        a.selectTab(1);
        return a;
    }

    /** Starts the activity the screen asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do { // started intents are one queue for the whole app: skip the implicit ones (pickers) of other screens
            // Waits until some intent is queued, whichever screen of the app started it.
            until(from, () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the same intent hands its extras to the new activity, as a real start
        // would.
        T a = Robolectric.buildActivity(type, intent).setup().visible().get();
        started.add(a);
        return a;
    }

    @Test
    public void feedShowsNewMomentsAndLikesOne() {
        // Published before the tab opens, so the tab's first load already holds the post.
        Moments.Post post = server.moments().publish(other.id, "Sunset at the beach", List.of());
        MainActivity a = momentsTab();
        until(a, () -> texts(a).contains("Olga"));
        TextView likes = a.findViewById(R.id.tv_moment_like_count);
        assertEquals("0", likes.getText().toString());
        likes.performClick();
        // Checks the server first, then the screen, so a count of 1 can't come from a local change
        // the server never received.
        until(a, () -> post.likes.contains(me.id));
        // The view is looked up again each poll because the row can be rebound with a fresh view
        // after the reload.
        until(a, () -> "1".contentEquals(((TextView) a.findViewById(R.id.tv_moment_like_count)).getText()));
    }

    @Test
    public void detailShowsCommentsAndTakesAndDeletesMine() {
        Moments.Post post = server.moments().publish(other.id, "Sunset at the beach", List.of());
        server.moments().comment(post, other.id, "First!", null);
        MainActivity a = momentsTab();
        until(a, () -> texts(a).contains("Olga"));
        // The post is the only moment, so the first child is its row; tapping it queues the detail
        // screen.
        momentList(a).getChildAt(0).performClick();
        MomentDetailActivity d = next(a, MomentDetailActivity.class);
        until(d, () -> texts(d).contains("First!"));

        // Tapping the input bar shows the dialog tagged commentDynamic, which holds the edit box
        // and the submit button.
        d.findViewById(R.id.tv_dynamic_detail_input).performClick();
        Dialog input = dialog(d, "commentDynamic");
        ((EditText) input.findViewById(R.id.id_edit_text)).setText("Lovely view");
        input.findViewById(R.id.id_submit).performClick();
        until(d, () -> post.comments.stream().anyMatch(c -> c.content.equals("Lovely view")));
        // the row shown at once holds a local id until the reloaded detail gives it the server's
        until(d, () -> texts(d).contains("Lovely view") && post.comments.stream().anyMatch(c -> c.content.equals("Lovely view")
                && ((CommentAdapter) d.getBinding().recyclerView.getAdapter()).getData().stream().anyMatch(e -> c.id.equals(e.getId()))));
        // Runs the queued main-thread work so the list holds its final rows before the view search
        // below.
        ShadowLooper.idleMainLooper();

        // The search reaches the comment list and gets back either the matched text view or its
        // whole row, as rowOrText decides.
        View mine = find(d.getWindow().getDecorView(), "Lovely view");
        mine.performLongClick();
        dialog(d, "deleteComment").findViewById(R.id.id_submit).performClick();
        until(d, () -> post.comments.stream().noneMatch(c -> c.content.equals("Lovely view")));
        // Only the seeded comment "First!" remains.
        assertEquals(1, post.comments.size());
    }

    @Test
    public void publishesTextWithImagesThroughCos() throws Exception {
        MainActivity a = momentsTab();
        a.findViewById(R.id.iv_publish_dynamic).performClick();
        PublishMomentActivity p = next(a, PublishMomentActivity.class);
        // The publish screen asks for the remaining quota on open; waiting for that call keeps the
        // typed text from racing its setup.
        until(p, () -> server.last("user-post/amount") != null);
        ((EditText) find(p.getWindow().getDecorView(), EditText.class)).setText("Two photos");
        pick(p, images(2));
        find(p.getWindow().getDecorView(), "Publish").performClick();
        // The screen finishes itself only after a publish succeeds.
        until(p, () -> p.isFinishing());
        // No other post exists in this test, so index 0 is the one just published.
        Moments.Post post = server.moments().all().get(0);
        assertEquals("Two photos", post.content);
        assertEquals(2, post.images.size());
        for (String url : post.images) {
            // Each uploaded image is checked by its path segment and extension, with the url
            // itself as the failure message.
            assertTrue(url, url.contains("/moment/") && url.endsWith(".png"));
        }
        assertEquals(p.getString(R.string.successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishKeepsItsRules() throws Exception {
        // nine images at most, the placeholder gone once there are nine
        MainActivity a = momentsTab();
        a.findViewById(R.id.iv_publish_dynamic).performClick();
        PublishMomentActivity p = next(a, PublishMomentActivity.class);
        // Twelve files offered, of which the grid keeps nine.
        pick(p, images(12));
        RecyclerView grid = find(p.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(9, grid.getAdapter().getItemCount());
        // an empty post is refused before it is sent
        find(p.getWindow().getDecorView(), "Publish").performClick();
        until(p, () -> p.getString(R.string.publish_empty).equals(ShadowToast.getTextOfLatestToast()));
        // A null here means no publish request reached the server at all.
        assertNull(server.last("user-post/publish"));
        assertFalse(p.isFinishing());
        // with the day's quota used, the screen says so and closes
        Moments.dailyQuota = 0;
        Thread.sleep(1100); // the publish button drops a second click within a second (of the wall clock)
        a.findViewById(R.id.iv_publish_dynamic).performClick();
        PublishMomentActivity q = next(a, PublishMomentActivity.class);
        // q closes on its own, without any tap.
        until(q, () -> q.isFinishing());
        assertEquals(q.getString(R.string.publish_limit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNinthImageIsPickedAlone() throws Exception {
        MainActivity a = momentsTab();
        a.findViewById(R.id.iv_publish_dynamic).performClick();
        PublishMomentActivity p = next(a, PublishMomentActivity.class);
        pick(p, images(8));
        pick(p, images(1)); // one image left to pick: the picker opens for a single one
        // Eight from the first pick plus one from the second gives nine.
        assertEquals(9, find(p.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
    }

    @Test
    public void hiddenMomentLeavesTheFeedAndReportAndDeleteReachTheServer() {
        Moments.Post hidden = server.moments().publish(other.id, "Buy cheap coins", List.of());
        MainActivity a = momentsTab();
        until(a, () -> texts(a).contains("Olga"));
        // Only one moment is on screen, so the first option button belongs to it.
        a.findViewById(R.id.iv_adapter_dynamic_list_option).performClick();
        // The option sheet is tagged dynamic1; its shield entry hides the moment.
        dialog(a, "dynamic1").findViewById(R.id.layout_dialog_dynamic_shield).performClick();
        until(a, () -> !texts(a).contains("Olga"));
        // The hidden id is kept locally, which is what keeps it out of later feeds.
        assertTrue(BlockedMomentStore.INSTANCE.getBlockedIds().contains(hidden.id));
        // still gone after the feed is read again
        MainActivity again = momentsTab();
        // Two user-post/new calls (one from a, one from again) prove the feed was fetched again
        // before the text check.
        until(again, () -> server.received().stream().filter(c -> c.path.equals("user-post/new")).count() >= 2);
        ShadowLooper.idleMainLooper();
        assertFalse(texts(again).contains("Olga"));

        // hidden stays blocked, so the feed now shows only Spam (as Olga) and Mine (as Me Myself).
        Moments.Post spam = server.moments().publish(other.id, "Spam", List.of());
        Moments.Post mine = server.moments().publish(me.id, "Mine", List.of());
        MainActivity b = momentsTab();
        until(b, () -> texts(b).contains("Me Myself") && texts(b).contains("Olga"));
        RecyclerView list = momentList(b);
        // Searching a RecyclerView by text returns the row, so the option button can be found
        // inside it.
        View spamRow = find(list, "Olga");
        spamRow.findViewById(R.id.iv_adapter_dynamic_list_option).performClick();
        dialog(b, "dynamic1").findViewById(R.id.layout_dialog_dynamic_complain).performClick();
        // The complaint list is tagged userDetailMoment; its reasons load before they can be
        // tapped.
        RecyclerView reasons = dialog(b, "userDetailMoment").findViewById(R.id.recycler_view);
        until(b, () -> reasons.getChildCount() > 0);
        // The second reason is tapped, and the report on the server must end with the
        // personal_attack text.
        reasons.getChildAt(1).performClick();
        until(b, () -> !spam.reports.isEmpty());
        assertTrue(spam.reports.get(0).endsWith(b.getString(R.string.personal_attack)));

        find(list, "Me Myself").findViewById(R.id.iv_adapter_dynamic_list_option).performClick();
        View delete = dialog(b, "dynamic1").findViewById(R.id.layout_dialog_dynamic_delete);
        assertEquals(View.VISIBLE, delete.getVisibility()); // my own moment's sheet offers Delete
        delete.performClick();
        dialog(b, "deleteMoment").findViewById(R.id.id_submit).performClick();
        // The server forgets the post once the delete is confirmed.
        until(b, () -> server.moments().post(mine.id) == null);
    }

    @Test
    public void aProfilesMomentsReloadedAfterAPublishStayThatUsers() {
        server.moments().publish(other.id, "Olga's garden", List.of());
        server.moments().publish(me.id, "Mine", List.of());
        // The userId extra makes the profile show other's data.
        ActivityController<UserDetailActivity> c = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("userId", other.id)).setup().visible();
        UserDetailActivity d = c.get();
        ((ViewPager2) d.findViewById(R.id.vp_pager)).setCurrentItem(1, false);
        until(d, () -> texts(d).contains("Olga's garden"));
        MomentSettings.INSTANCE.setEnabled(true); // as a publish leaves it
        // Pausing and resuming makes the page read the flag set above and reload.
        c.pause().resume();
        // The reload must clear the flag and still show only Olga's moment.
        untilAndAfter(d, () -> !MomentSettings.INSTANCE.getEnabled() && texts(d).contains("Olga's garden"));
        // Mine belongs to me, so it showing up would mean the reload fetched the wrong user's
        // moments.
        assertFalse(texts(d).contains("Mine"));
    }

    @Test
    public void notificationsShowCommentsOnMyMomentsAndClear() {
        Moments.Post post = server.moments().publish(me.id, "My garden", List.of());
        server.moments().comment(post, other.id, "So green!", null);
        MainActivity a = momentsTab();
        // This image view on the moments tab opens the notification screen.
        a.findViewById(R.id.id_image_view).performClick();
        NotificationActivity n = next(a, NotificationActivity.class);
        until(n, () -> texts(n).contains("So green!") && texts(n).contains("Olga") && texts(n).contains("My garden"));
        // The title menu clears every notice, first on the server, then on screen.
        n.findViewById(R.id.id_title_menu).performClick();
        until(n, () -> server.moments().notices(me.id).isEmpty());
        until(n, () -> !texts(n).contains("So green!"));
    }

    // --- helpers ---

    /** The list of the moments tab's page on screen. */
    private static RecyclerView momentList(Activity a) {
        // moment_adapter_view sits directly inside a row's root, so its parent's parent is the
        // list itself.
        return (RecyclerView) a.findViewById(R.id.moment_adapter_view).getParent().getParent();
    }

    private static List<File> images(int count) throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // createTempFile adds a unique part to each name, so repeated calls never clash.
            File f = File.createTempFile("photo" + i + "-", ".png");
            // The last byte is the index, which makes every file's content differ from the others.
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            files.add(f);
        }
        return files;
    }

    /** Taps the "add image" slot and answers the image picker with these files. */
    private static void pick(PublishMomentActivity p, List<File> files) {
        RecyclerView grid = find(p.getWindow().getDecorView(), RecyclerView.class);
        until(p, () -> grid.getChildCount() > 0);
        // The add-image slot is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // receiveResult pairs the reply with this exact intent, so the picker's intent must be
        // taken from the queue first.
        Intent asked = Shadows.shadowOf(p).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        files.forEach(f -> paths.add(f.getPath()));
        // The screen reads the chosen files as a list of paths under imageList.
        Shadows.shadowOf(p).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", paths));
        ShadowLooper.idleMainLooper();
        // Idling and laying out again lets the grid rebind its new children before the next
        // lookup.
        layout(p);
    }

    /** The dialog a screen (or one of its pages) shows under tag. */
    private static Dialog dialog(FragmentActivity a, String tag) {
        until(a, () -> shown(a.getSupportFragmentManager(), tag) != null);
        // requireDialog throws if the dialog is gone, but the wait above has just seen it shown.
        return shown(a.getSupportFragmentManager(), tag).requireDialog();
    }

    private static DialogFragment shown(FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        // A fragment with the tag but no dialog yet counts as not shown.
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
            return (DialogFragment) f;
        }
        // Dialogs shown by a page live in that page's child manager, so the search goes
        // depth-first through every fragment and returns the first match, or null.
        for (Fragment child : fm.getFragments()) {
            DialogFragment d = shown(child.getChildFragmentManager(), tag);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** The first view of a type under root. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts, then children in pre-order, so the first match in layout order
        // wins.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view showing text under root or, under a list, the row holding it. */
    private static View find(View root, String text) {
        // Inside a list the match is mapped per row: a row like a moment card comes back whole, so
        // callers can reach its other views.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View hit = find(list.getChildAt(i), text);
                if (hit != null) {
                    // When the row itself is the matching text view it is returned as is.
                    return hit instanceof TextView && list.getChildAt(i) != hit ? rowOrText(list.getChildAt(i), hit) : hit;
                }
            }
            return null;
        }
        // contentEquals compares the characters alone, whatever CharSequence type the view holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static View rowOrText(View row, View text) {
        // Only a match whose id is id_text_view is returned on its own; any other text gives back
        // its row.
        return text.getId() == R.id.id_text_view ? text : row;
    }
}
