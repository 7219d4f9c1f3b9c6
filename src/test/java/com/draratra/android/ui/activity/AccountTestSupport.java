package com.draratra.android.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.common.AppConstants;
import server.StandInServer;

/** The stand-in server on a free port, the client pointed at it, and a clean MMKV for each test. */
public abstract class AccountTestSupport {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AppConstants.apiBaseUrl = server.baseUrl();
        MMKV.defaultMMKV().clearAll();
    }

    @After
    public void stopServer() {
        // A reply still on its way would reach the next test's main looper (a toast before its application exists).
        waitFor("the last replies", AccountTestSupport::repliesApplied);
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive from the client's thread). */
    protected void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast()
                + "; server received: " + server.received().stream().map(c -> c.path + c.params).collect(java.util.stream.Collectors.toList()));
    }

    /** True once no request is in flight, after running the main looper so that every reply is applied. */
    public static boolean repliesApplied() {
        okhttp3.Dispatcher calls = com.hjq.http.EasyConfig.getInstance().getClient().dispatcher();
        if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            return false;
        }
        ShadowLooper.idleMainLooper();
        return true;
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the screen's 2 s tip run out; the screen closes when it goes. */
    protected void waitForFinish(Activity activity) {
        waitFor("the screen to close", () -> {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        });
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        // A second tap within a second is dropped by the click guard, as a user's double tap would be.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** Taps the item at a position of the menu dialog now on screen. */
    protected static void chooseMenuItem(int position) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(com.draratra.android.R.id.rv_menu_list);
        laidOut(list).scrollToPosition(position);
        list.layout(0, 0, 480, 5000);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lays a list out as a tall screen would, so all its rows are bound. */
    protected static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 5000);
        return list;
    }

    /** Taps the child view with this id (the row itself for 0) in the list's row at this position, the list laid out tall. */
    protected static void tapInRow(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        // Pending frames first: a window layout after ours would lay the rows out again at the window's size.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View row = laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Confirms the dialog now on screen, past the click guard. */
    protected static void confirm() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.draratra.android.R.id.tv_ui_confirm).performClick();
    }

    /** The class name of the screen the activity started last. */
    protected static String nextStarted(Activity activity) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName();
    }

    /**
     * Answers the picture picker the activity opened with a new picture, then crops it on the crop screen
     * (uCrop) that opens next, as a user would, and hands its result back. Returns the cropped file.
     */
    protected File pickAndCrop(Activity host) throws Exception {
        File picture = File.createTempFile("picked", ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectActivity.PICTURE_KEY, new java.util.ArrayList<>(java.util.List.of(picture.getPath()))));
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        waitFor("the picture on the crop screen", () -> ((com.yalantis.ucrop.view.UCropView) screen.findViewById(com.yalantis.ucrop.R.id.ucrop))
                .getCropImageView().getDrawable() != null);
        shadowOf(screen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor("the cropped picture", screen::isFinishing);
        File cropped = new File(UCrop.getOutput(shadowOf(screen).getResultIntent()).getPath());
        android.graphics.Bitmap square = android.graphics.BitmapFactory.decodeFile(cropped.getPath());
        org.junit.Assert.assertEquals(square.getWidth(), square.getHeight());
        shadowOf(host).receiveResult(crop, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return cropped;
    }

    /** Signs an account in the way a login does: its token and user code in MMKV. */
    protected void signIn(server.Accounts.User user) {
        MMKV.defaultMMKV().encode("app_token", server.accounts().issueToken(user));
        MMKV.defaultMMKV().encode("login_usercode", user.code);
    }

    /** Signs the account in, the voice-room model too (as the login does); more fields go on the model returned. */
    protected UserModel signInAs(server.Accounts.User user) {
        signIn(user);
        UserModel model = new UserModel();
        model.userId = user.id;
        model.userCode = user.code;
        model.userName = user.nickname;
        UserModelManager.getInstance().setUserModel(model);
        return model;
    }

    /** Signs the account in on the account login screen, as a user does: the app keeps what the login answers. */
    protected void logIn(server.Accounts.User user, String password) {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(login, com.draratra.android.R.id.et_account, user.code);
        type(login, com.draratra.android.R.id.et_password, password);
        click(login, com.draratra.android.R.id.btn_login);
        waitFor("the login", login::isFinishing);
    }
}
