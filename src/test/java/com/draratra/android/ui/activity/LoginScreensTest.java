/*
 * Drives the login, phone verification and profile completion screens against the in-process test
 * server. Each test builds a screen with Robolectric, types and clicks, then waits for a toast,
 * for the screen to finish, or for the next started screen. It checks the stored account, the
 * token saved in MMKV, or the last request the server recorded. Country pickers run as separate
 * activities whose result intent is handed back to the waiting screen with receiveResult. The last
 * test runs with native graphics so the image crop can work.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.Accounts;

/** Jobs #7 account login, #8 phone login with SMS code, #9 register and complete the profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends AccountTestSupport {

    @Test
    public void accountLoginChecksTheFieldsAndTheServerPassword() {
        Accounts.User user = server.accounts().create("userId", null, "secret123", "Tester", null);
        // Gender and birthday are filled before login; with them, the login below is expected to
        // lead to the main screen.
        user.gender = "1";
        user.birthday = "2000-1-1";
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // With both fields empty, the login shows the user-id hint as a toast.
        click(activity, R.id.btn_login);
        waitForToast(activity.getString(R.string.hint_user_id));

        // Logs in with the account's code, not its id.
        type(activity, R.id.et_account, user.code);
        // One character short of the real password, so the server refuses it.
        type(activity, R.id.et_password, "secret12");
        click(activity, R.id.btn_login);
        waitForToast("wrong account or password");

        type(activity, R.id.et_password, "secret123");
        click(activity, R.id.btn_login);
        waitFor("the main screen", activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        // The token saved under app_token must resolve to this user on the server, and the code is
        // kept under login_usercode.
        assertEquals(user, server.accounts().byToken(MMKV.defaultMMKV().decodeString("app_token")));
        assertEquals(user.code, MMKV.defaultMMKV().decodeString("login_usercode"));
    }

    @Test
    public void doneOnThePasswordKeyboardLogsIn() {
        Accounts.User user = server.accounts().create("userId", null, "secret123", "Tester", null);
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(activity, R.id.et_account, user.code);
        type(activity, R.id.et_password, "secret123");
        ((android.widget.TextView) activity.findViewById(R.id.et_password)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        waitFor("the login", activity::isFinishing);
        assertEquals(user, server.accounts().byToken(MMKV.defaultMMKV().decodeString("app_token")));
    }

    @Test
    public void newPhoneIsVerifiedBySmsCodeThenRegisters() {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        android.widget.TextView shown = activity.findViewById(R.id.tv_region_code);
        assertEquals(" +1", shown.getText().toString()); // the device's country (US)
        click(activity, R.id.cl_region);
        // The region row starts the country list for a result; that intent is then run through a
        // real country screen.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, pick).setup().get();
        RecyclerView rows = countries.findViewById(R.id.rv_country_list);
        // Tapping the first row, the one showing +966, sets the list's result intent.
        tapInRow(rows, 0, 0);
        assertEquals("+966", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_region_code)).getText().toString());
        // Passing the result back updates the region code shown on the login screen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        // The returned region code is the prefix the server uses, together with the digits, to key
        // the phone.
        String region = shadowOf(countries).getResultIntent().getStringExtra(CountryListActivity.REGION_CODE_KEY);
        assertEquals(" +966", shown.getText().toString());

        type(activity, R.id.et_phone, "5550002222");
        type(activity, R.id.et_password, "secret123");
        // For a new phone, the first press asks for an SMS code and shows the code row.
        click(activity, R.id.btn_login);
        waitForToast(activity.getString(R.string.common_code_send_hint));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_smscode).getVisibility());

        // The code is read from the test server for the full number, region prefix plus digits.
        type(activity, R.id.et_code, server.accounts().smsCode(region + "5550002222"));
        click(activity, R.id.btn_login);
        waitFor("the profile screen", activity::isFinishing);
        assertEquals(RegisterActivity.class.getName(), nextStarted(activity));
        Accounts.User user = server.accounts().byPhone(region + "5550002222");
        assertEquals("secret123", user.password);
        // The nickname is the number's last four digits: 5550002222 gives 2222.
        assertEquals("2222", user.nickname);
    }

    @Test
    public void aPhoneShorterThanFourDigitsIsVerifiedBySmsCode() {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // With only three digits, the whole number, 555, becomes the nickname.
        type(activity, R.id.et_phone, "555");
        type(activity, R.id.et_password, "secret123");
        click(activity, R.id.btn_login);
        waitForToast(activity.getString(R.string.common_code_send_hint));
        // The phone is read as the server received it, prefix included, since the region here is
        // the device default.
        String phone = server.last("user/sms/code").str("phone");
        type(activity, R.id.et_code, server.accounts().smsCode(phone));
        click(activity, R.id.btn_login);
        waitFor("the profile screen", activity::isFinishing);
        assertEquals("555", server.accounts().byPhone(phone).nickname);
    }

    @Test
    public void registerSendsGenderBirthdayAndCountry() {
        // An account from a third-party sign-in, with no password.
        Accounts.User user = server.accounts().create("google", "google:1", null, "Tester", null);
        signInAs(user);

        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(activity, R.id.ivFemaleBgView);
        click(activity, R.id.clNextStepView);
        // Gender alone is not enough; the next step asks for a country.
        waitForToast("Please select a country");

        click(activity, R.id.register_country_bar);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        RegisterCountryListActivity countries = Robolectric.buildActivity(RegisterCountryListActivity.class, pick).setup().get();
        RecyclerView rows = countries.findViewById(R.id.rv_country_list);
        // The open countries come from the server, so the list fills only after its reply.
        waitFor("the open countries", () -> rows.getAdapter().getItemCount() > 0);
        tapInRow(rows, 0, 0);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());

        click(activity, R.id.clNextStepView);
        waitFor("the main screen", activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        // The birthday stored is 2000-1-1 even though none was picked on this screen.
        assertEquals("2000-1-1", user.birthday);
        assertEquals(shadowOf(countries).getResultIntent().getStringExtra("code"), user.countryCode);
        assertEquals(server.last("user/update").str("gender"), user.gender);
        // With no upload, the avatar sent is the bundled image whose name ends in
        // arabian_girl_avatar.png, after the female pick.
        assertTrue(server.last("user/update").str("avatar").endsWith("arabian_girl_avatar.png"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop maps its crop frame onto the picture with real graphics
    public void registerSendsTheCroppedAvatar() throws Exception {
        signInAs(server.accounts().create("google", "google:1", null, "Tester", null));
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Grants the media-read permissions up front so the picker opens without a permission
        // prompt.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        click(activity, R.id.ivUploadAvatar);
        // pickAndCrop returns the cropped file; the uploaded avatar's address must end with that
        // file's name.
        String name = pickAndCrop(activity).getName();
        waitFor("the avatar uploaded", () -> RegisterActivity.getAvatarUrl(activity).endsWith(name));
        activity.countryCode = "SA"; // the country pick is the test above's
        click(activity, R.id.clNextStepView);
        waitFor("the main screen", activity::isFinishing);
        // The update request carries the upload's full URL, ending with the cropped file's name.
        assertEquals("https://YOUR_BUCKET_NAME.cos.ap-singapore.myqcloud.com/" + name, server.last("user/update").str("avatar"));
    }
}
