package com.draratra.android;

import static com.draratra.android.attach.MainActivityTest.texts;
import static com.draratra.android.attach.MainActivityTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.attach.MainActivity;
import com.draratra.android.main.login.LoginActivity;
import com.draratra.android.ui.activity.AccountLoginActivity;
import com.draratra.android.ui.activity.AccountTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 46: a new user's way in by touch on a 360 x 740 dp phone, from the launcher through the sign-in to each tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AccountTestSupport {

    private static final int W = 360, H = 740; // mdpi: px = dp

    @Test
    public void aNewUserSignsInByTouchAndWalksTheTabs() throws Exception {
        server.Accounts.User user = server.accounts().create("userId", null, "secret123", "Tester", null);
        user.gender = "1";
        user.birthday = "2000-1-1";
        Activity login = RunApp.start(null); // the launcher's splash hands a new user to the sign-in
        assertEquals(LoginActivity.class, login.getClass());
        check(login.getWindow().getDecorView());
        tap(login.findViewById(R.id.cl_login_account));
        Activity account = next(login);
        assertEquals(AccountLoginActivity.class, account.getClass());
        check(account.getWindow().getDecorView());
        tap(account.findViewById(R.id.et_account));
        type(account, R.id.et_account, user.code);
        tap(account.findViewById(R.id.et_password));
        type(account, R.id.et_password, "secret123");
        tap(account.findViewById(R.id.btn_login));
        waitFor("the login", account::isFinishing);
        MainActivity main = (MainActivity) next(account);
        Dialog[] daily = new Dialog[1];
        waitFor("the daily check-in a new user's first start offers", () -> (daily[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.imgClose) != null).findFirst().orElse(null)) != null);
        check(daily[0].getWindow().getDecorView());
        tap(daily[0].findViewById(R.id.imgClose));
        waitFor("the daily check-in to close", () -> !daily[0].isShowing());
        View window = main.getWindow().getDecorView();
        ViewPager2 pager = views(window, ViewPager2.class).get(0);
        int[] tabs = {R.string.home_tab_home, R.string.home_tab_moment, R.string.home_tab_message, R.string.home_tab_mine};
        for (int i = 0; i < tabs.length; i++) {
            String tab = main.getString(tabs[i]);
            int shown = i;
            tap((View) shownText(window, R.id.tv_home_navigation_title, tab).getParent()); // the bar's item takes the tap
            waitFor("the " + tab + " tab", () -> pager.getCurrentItem() == shown && repliesApplied());
            check(window);
        }
        waitFor("my profile on the Mine tab", () -> texts(main).stream().anyMatch(t -> t.contains(user.code)));
        tap(shownText(window, View.NO_ID, main.getString(R.string.mine_settings)));
        Intent settings = Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals("the Settings row opens the settings", "com.draratra.main.setting", settings == null ? null : settings.getAction());
        Activity opened = next(main);
        waitFor("the settings' replies", AccountTestSupport::repliesApplied);
        check(opened.getWindow().getDecorView());
    }

    /** Starts the screen the activity opened last, as the system does. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        return RunApp.start(intent);
    }

    /** Lays a window's tree out at the phone's size (a dialog's too, as LayoutProbe does). */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
        return root;
    }

    /** A finger on the middle of the view through its window, as MainActivityTest.touch, at the phone's size; the view must be on top there. */
    private static void tap(View v) {
        assertNotNull("no such control on the screen", v);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click guards
        View root = layout(v.getRootView());
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // a scrolling parent brings it in, as a finger would
        layout(root);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        assertTrue(name(v) + " is not on the screen", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && x >= 0 && x < W && y >= 0 && y < H);
        View hit = hit(root, x, y);
        assertTrue("a tap on the middle of " + name(v) + " reaches " + (hit == null ? "nothing" : name(hit)),
                hit != null && (hit == v || inside(hit, v) || inside(v, hit)));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The clickable view a tap at (x, y) reaches: the top child first (by z, then drawing order), as a ViewGroup sends it. */
    private static View hit(View v, float x, float y) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains((int) x, (int) y)) {
            return null;
        }
        List<View> kids = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            kids.add(((ViewGroup) v).getChildAt(i));
        }
        kids.sort(Comparator.comparing(View::getZ)); // stable: drawing order within a z
        for (int i = kids.size() - 1; i >= 0; i--) {
            View t = hit(kids.get(i), x, y);
            if (t != null) {
                return t;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** Fails naming a shown view that is clickable or shows text and is 0 px, or off the window where no scrolling parent brings it in. */
    private static void check(View root) {
        check(layout(root), false, false);
    }

    private static void check(View v, boolean scrollsX, boolean scrollsY) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.isClickable() || v instanceof TextView && ((TextView) v).getText().length() > 0) { // few ids: tab views are bound by tags
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fail(name(v) + " is 0 px");
            }
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (!scrollsX && (at[0] < 0 || at[0] + v.getWidth() > W) || !scrollsY && (at[1] < 0 || at[1] + v.getHeight() > H)) {
                fail(name(v) + " is off the " + W + " x " + H + " screen");
            }
        }
        RecyclerView.LayoutManager lm = v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager() : null;
        boolean x = scrollsX || v instanceof android.widget.HorizontalScrollView || v instanceof androidx.viewpager.widget.ViewPager
                || lm != null && lm.canScrollHorizontally();
        boolean y = scrollsY || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView
                || v instanceof android.widget.AbsListView || lm != null && lm.canScrollVertically();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (!(x || y) || child.getGlobalVisibleRect(new Rect())) { // rows and pages scrolled away are passed over
                check(child, x, y);
            }
        }
    }

    private static TextView shownText(View root, int id, String text) {
        for (TextView t : views(root, TextView.class)) {
            if ((id == View.NO_ID || t.getId() == id) && text.contentEquals(t.getText())) {
                return t;
            }
        }
        throw new AssertionError("no " + text + " on the screen: " + texts(root));
    }

    private static boolean inside(View ancestor, View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The view's class, id, text, place and size, for a failure's message. */
    private static String name(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : " @" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + v.getId(); // an id the code made
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                + " (at " + at[0] + "," + at[1] + ", " + v.getWidth() + "x" + v.getHeight() + ")";
    }
}
