/*
 * Drives the login-side screens under Robolectric against the HTTP server that AccountTestSupport
 * starts for each test, and checks which screen each action starts. Splash routing depends on the
 * app_token key in the default MMKV, which the base class clears before each test, so the first
 * splash run sees no token. Menus open on a long press and are answered through chooseMenuItem.
 * Server replies come from the HTTP client's thread, so the tests wait for them with waitFor.
 */
package com.draratra.android.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.RegisterActivity;
import com.draratra.android.ui.activity.RestartActivity;
import com.draratra.android.ui.activity.SplashActivity;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Accounts;

/** Jobs #1 splash routing, #5 test-user login, #6 host switch, #3 Google sign-in up to its service. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountTestSupport {

    @Test
    public void splashRoutesBySavedToken() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock 600 ms so that the splash screen's delayed routing has
        // run before the started screen is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted(first));
        assertTrue(first.isFinishing());

        // A saved token sends a second splash screen to the main screen instead of login.
        MMKV.defaultMMKV().encode("app_token", "a-token");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void testUserLoginSavesTheSessionAndAsksForTheProfile() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A long press on the logo opens the menu dialog, and position 6 of it is the test-user
        // login.
        activity.findViewById(R.id.iv_login_logo).performLongClick();
        chooseMenuItem(6);
        // The login request is answered on another thread, so the looper runs until the profile
        // screen's start has been recorded.
        waitFor("the profile screen", () -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), nextStarted(activity));

        // The token saved in MMKV must map to a user the server knows. The login was sent with
        // type google, and the voice-room model carries that user's nickname and code.
        Accounts.User user = server.accounts().byToken(MMKV.defaultMMKV().decodeString("app_token"));
        assertEquals("google", server.last("login").str("type"));
        assertEquals(user.nickname, UserModelManager.getInstance().getUserModel().userName);
        assertEquals(user.code, UserModelManager.getInstance().getUserModel().userCode);
    }

    @Test
    public void hostSwitchKeepsTheChoiceAndRestarts() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A long press on the login body opens the host menu; position 0 stores test under
        // kv_switch_host and starts the restart screen.
        activity.findViewById(R.id.ll_login_body).performLongClick();
        chooseMenuItem(0);
        assertEquals("test", MMKV.defaultMMKV().decodeString("kv_switch_host"));
        assertEquals(RestartActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());

        // The restart screen is built on its own and checked to start the splash screen.
        RestartActivity restart = Robolectric.buildActivity(RestartActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted(restart));
    }

    @Test
    public void googleSignInOpensTheServiceAndAFailedResultSendsNothing() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.cl_login_channel).performClick();
        // Only the started component's package is checked, so the test stops at the sign-in
        // activity and never runs it.
        android.content.Intent signIn = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(signIn.getComponent().getClassName().startsWith("com.google.android.gms.auth.api.signin"));

        // A cancelled result with no data arrives under request code 1001, and afterwards the
        // server must have received no login request.
        activity.onActivityResult(1001, android.app.Activity.RESULT_CANCELED, null);
        // Runs anything posted to the main looper before the server's record is read.
        ShadowLooper.idleMainLooper();
        assertNull(server.last("login"));
    }

    @Test
    public void facebookLoginOpensItsService() {
        // The system creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click starts an activity for result in the com.facebook package; the intent's text
        // is the assertion message when the check fails.
        activity.findViewById(R.id.cl_login_facebook).performClick();
        android.content.Intent login = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(login.toString(), login.getComponent().getClassName().startsWith("com.facebook"));
    }
}
